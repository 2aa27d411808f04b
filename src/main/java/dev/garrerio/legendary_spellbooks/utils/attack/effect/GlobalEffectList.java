/*
 * Ordered collection of GlobalEffect instances that an attack fires together through applyAll.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class GlobalEffectList {

    private final List<GlobalEffect> effects = new ArrayList<>();

    public void add(GlobalEffect effect) {
        effects.add(effect);
    }

    /**
     * Runs the effects in insertion order with the same arguments. A duplicate that was added
     * twice runs twice, and an empty list does nothing.
     */
    public void applyAll(LivingEntity attacker, Vec3 attackOrigin, List<LivingEntity> targets) {
        for (GlobalEffect effect : effects) {
            effect.apply(attacker, attackOrigin, targets);
        }
    }

}
