// Stand-in for Iron's Spells 'n Spellbooks' MagicData: a caster's magic state, never read.
package io.redspace.ironsspellbooks.api.magic;

public class MagicData {
}
