/*
 * One-way flag contract: mark an object as coming from a spell, then query it.
 */
package dev.garrerio.legendary_spellbooks.common.mixin.helper;

public interface SpellFlagHelper {
    void legendarySpellbooks$markFromSpell();
    boolean legendarySpellbooks$isFromSpell();
}
