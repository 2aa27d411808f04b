// Stand-in for Iron's Spells 'n Spellbooks' MagicData: a caster's magic state, which no caller reads.
package io.redspace.ironsspellbooks.api.magic;

public class MagicData {
}
