/*
 * Applies a mob effect to the attacker once per attack. apply builds a MobEffectInstance from the
 * three final fields and passes it to the attacker's m_7292_, and it ignores both the attack
 * origin and the target list.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect.global;

import dev.garrerio.legendary_spellbooks.utils.attack.effect.GlobalEffect;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Gives the attacker itself the effect, once per attack however many targets were hit.
 */
public class SelfEffectEffect implements GlobalEffect {

    private final MobEffect effect;
    private final int duration;
    private final int amplifier;

    public SelfEffectEffect(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public void apply(LivingEntity attacker, Vec3 attackOrigin, List<LivingEntity> targets) {
        // A new instance is built on every call, so repeated attacks never share one
        // MobEffectInstance object.
        attacker.m_7292_(new MobEffectInstance(effect, duration, amplifier));
    }

}
