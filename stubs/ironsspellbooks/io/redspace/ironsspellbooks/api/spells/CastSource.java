// Stand-in for the spell library's CastSource.
package io.redspace.ironsspellbooks.api.spells;

public enum CastSource {
    SPELLBOOK
}
