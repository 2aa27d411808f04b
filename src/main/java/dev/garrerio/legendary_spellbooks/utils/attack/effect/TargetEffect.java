/*
 * Contract for an effect applied to one target at a time.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect;

import net.minecraft.world.entity.LivingEntity;

public interface TargetEffect {

    void apply(LivingEntity attacker, LivingEntity target);

}
