/*
 * Get/set contract for one stored float damage value, implemented by AnnihilationBombEntityMixin.
 */
package dev.garrerio.legendary_spellbooks.common.mixin.helper;

public interface DamageHelper {
    void legendarySpellbooks$setDamage(float damage);
    float legendarySpellbooks$getDamage();
}
