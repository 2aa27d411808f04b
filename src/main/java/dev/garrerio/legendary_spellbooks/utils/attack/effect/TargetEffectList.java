/*
 * Ordered collection of TargetEffect instances that applyAll runs against a single target, in
 * insertion order.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;

public class TargetEffectList {

    private final List<TargetEffect> effects = new ArrayList<>();

    public void add(TargetEffect effect) {
        effects.add(effect);
    }

    public void applyAll(LivingEntity attacker, LivingEntity target) {
        for (TargetEffect effect : effects) {
            effect.apply(attacker, target);
        }
    }

    /**
     * Returns the live backing list, so changes made through it change what applyAll runs.
     */
    public List<TargetEffect> getEffects() {
        return effects;
    }

}
