/*
 * Contract for an effect that runs once per attack and sees the attacker, the origin and every
 * target.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public interface GlobalEffect {

    void apply(LivingEntity attacker, Vec3 attackOrigin, List<LivingEntity> targets);

}
