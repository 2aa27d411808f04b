// Stand-in for Iron's Spells 'n Spellbooks' CastSource: where a cast came from.
package io.redspace.ironsspellbooks.api.spells;

public enum CastSource {
    SPELLBOOK, SCROLL, MOB
}
