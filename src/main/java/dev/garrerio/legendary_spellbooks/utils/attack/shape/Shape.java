/*
 * Contract for attack area tests: given the attacker, the origin and the horizontal and vertical
 * limits, report whether one target is inside.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.shape;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public interface Shape {

    boolean test(LivingEntity attacker,
                 Vec3 attackOrigin,
                 float maxHorizontalDistance,
                 float maxVerticalRange,
                 LivingEntity target);

}
