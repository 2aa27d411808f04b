// Stand-in for the spell library's CastType.
package io.redspace.ironsspellbooks.api.spells;

public enum CastType {
    INSTANT, LONG
}
