/*
 * Contract for target predicates: init sees the full candidate list first, then isValidTarget
 * judges each candidate.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

public interface TargetFilter {

    default void init(List<LivingEntity> targets, LivingEntity attacker){}

    boolean isValidTarget(LivingEntity target);

}
