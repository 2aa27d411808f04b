/*
 * Combines TargetFilter instances and narrows a caller's target list in place, keeping only the
 * entities that every filter accepts.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;

public class TargetFilterList {

    private final List<TargetFilter> filters = new ArrayList<>();

    public void add(TargetFilter filter) {
        filters.add(filter);
    }

    public void applyFilters(List<LivingEntity> targets, LivingEntity attacker) {
        // Every filter is initialised with the full list before any candidate is tested, so a
        // stateful filter can settle its reference target first. allMatch stops at the first
        // filter that rejects, so later filters are not asked about that target.
        filters.forEach(e -> e.init(targets, attacker));
        // A target is kept only if every filter accepts it
        List<LivingEntity> passed = targets.stream()
                .filter(target -> filters.stream().allMatch(filter -> filter.isValidTarget(target)))
                .toList();

        // The passing entities are collected before the clear, and the caller's list must be
        // mutable. With no filters, allMatch is true and every target is kept.
        targets.clear();
        targets.addAll(passed);
    }

}
