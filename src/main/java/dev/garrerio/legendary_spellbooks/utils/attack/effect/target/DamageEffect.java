/*
 * Deals a fixed amount through a fixed DamageSource by calling the target's m_6469_.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect.target;

import dev.garrerio.legendary_spellbooks.utils.attack.effect.TargetEffect;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class DamageEffect implements TargetEffect {

    private final float amount;
    private final DamageSource source;

    public DamageEffect(float amount, DamageSource source) {
        this.amount = amount;
        this.source = source;
    }

    @Override
    public void apply(LivingEntity attacker, LivingEntity target) {
        // The attacker argument is not used, and the damage source chosen at construction is
        // reused for every target.
        target.m_6469_(source, amount);
    }

}
