/*
 * Pushes every target along one direction, fixed at construction, through MovementUtils.push with
 * a set strength.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect.target;

import dev.garrerio.legendary_spellbooks.utils.MovementUtils;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.TargetEffect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class DirectionalKnockbackEffect implements TargetEffect {

    private final Vec3 direction;
    private final float strength;

    public DirectionalKnockbackEffect(Vec3 direction, float strength) {
        this.direction = direction;
        this.strength = strength;
    }

    @Override
    public void apply(LivingEntity attacker, LivingEntity target) {
        // The attacker is ignored, so targets on all sides move the same way rather than away from
        // the attacker.
        MovementUtils.push(target, direction, strength);
    }

}
