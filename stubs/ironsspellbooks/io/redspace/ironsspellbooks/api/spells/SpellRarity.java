// Stand-in for Iron's Spells 'n Spellbooks' SpellRarity.
package io.redspace.ironsspellbooks.api.spells;

public enum SpellRarity {
    COMMON, UNCOMMON, RARE, EPIC
}
