/*
 * Keeps one main target and lets at most maxHit other entities through. init picks the main
 * target: the given one if it is in the list, otherwise the entity with the smallest m_20280_
 * value against the attacker. isValidTarget then charges each other accepted entity against
 * maxHit.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect.filter;

import dev.garrerio.legendary_spellbooks.utils.attack.effect.TargetFilter;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;

public class LimitedHitTargetFilter implements TargetFilter {

    private LivingEntity target;
    private final int maxHit;
    /**
     * Counts the non-main targets accepted so far. init does not reset it, so the count carries
     * over across calls on the same instance.
     */
    private int count = 0;

    public LimitedHitTargetFilter(LivingEntity target, int maxHit) {
        this.target = target;
        this.maxHit = maxHit;
    }

    @Override
    public void init(List<LivingEntity> targets, LivingEntity attacker) {
        // With an empty list, init keeps the current target, which may be null.
        if (target != null && targets.contains(target))
            return;

        // Fall back to the target closest to the attacker
        if (!targets.isEmpty())
            target = targets.stream().min(Comparator.comparingDouble(e -> e.m_20280_(attacker)))
                    .orElse(null);
    }

    /**
     * If init left no main target, the first entity tested becomes the main target.
     */
    @Override
    public boolean isValidTarget(LivingEntity target) {
        // The main target always passes; up to maxHit others are allowed besides it
        if (this.target == null) this.target = target;
        if (target == this.target) return true;
        // Example with maxHit 2 and main target B over A, B, C, D: A passes (count 1), B passes, C
        // passes (count 2), and D is rejected.
        if (count >= maxHit) return false;

        count++;
        return true;
    }

}
