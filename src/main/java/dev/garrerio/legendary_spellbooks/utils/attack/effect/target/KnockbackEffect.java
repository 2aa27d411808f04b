/*
 * Knocks each target away from the attacker through MovementUtils.push, then adds a small upward
 * lift.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect.target;

import dev.garrerio.legendary_spellbooks.utils.MovementUtils;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.TargetEffect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class KnockbackEffect implements TargetEffect {

    private final float strength;

    public KnockbackEffect(float strength) {
        this.strength = strength;
    }

    @Override
    public void apply(LivingEntity attacker, LivingEntity target) {
        // Push away from the attacker with a slight upward lift
        Vec3 direction = target.m_20182_().m_82546_(attacker.m_20182_());
        MovementUtils.push(target, direction, strength);
        // The 0.1 vertical lift is applied by m_5997_ after the push and does not scale with
        // strength.
        target.m_5997_(0.0, 0.1, 0.0);
    }

}
