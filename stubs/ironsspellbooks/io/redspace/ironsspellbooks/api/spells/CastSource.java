// Stand-in for Iron's Spells 'n Spellbooks' CastSource.
package io.redspace.ironsspellbooks.api.spells;

public enum CastSource {
    SPELLBOOK
}
