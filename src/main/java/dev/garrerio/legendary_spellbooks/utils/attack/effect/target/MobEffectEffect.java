/*
 * Per-target counterpart of SelfEffectEffect. apply takes one target at a time and passes it a
 * MobEffectInstance built from the stored effect, duration and amplifier; the attacker argument
 * goes unused.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect.target;

import dev.garrerio.legendary_spellbooks.utils.attack.effect.TargetEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/**
 * Gives each target its own new instance of the effect.
 */
public class MobEffectEffect implements TargetEffect {

    private final MobEffect effect;
    private final int duration;
    private final int amplifier;

    public MobEffectEffect(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public void apply(LivingEntity attacker, LivingEntity target) {
        // Building the instance inside apply gives each target its own object rather than one
        // shared instance.
        target.m_7292_(new MobEffectInstance(effect, duration, amplifier));
    }

}
