/*
 * Tests whether a target stands within a vertical cylinder around the attack origin. The attacker
 * is not consulted.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.shape;

import dev.garrerio.legendary_spellbooks.utils.MathUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class CircleShape implements Shape {

    @Override
    public boolean test(LivingEntity attacker, Vec3 attackOrigin,
                        float maxHorizontalDistance, float maxVerticalRange, LivingEntity target) {
        Vec3 targetPosition = target.m_20182_();

        double verticalDifference = targetPosition.f_82480_ - attackOrigin.f_82480_;
        // Both bounds are inclusive: with a range of 2, a target exactly 2 above the origin passes
        // and one 2.1 above fails.
        if (Math.abs(verticalDifference) > maxVerticalRange) return false;

        double horizontalDifference = MathUtils.distanceXZ(attackOrigin, targetPosition);
        return !(horizontalDifference > maxHorizontalDistance);
    }

}
