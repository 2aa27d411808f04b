// Stand-in for the spell library's MagicData: a caster's magic state, never read.
package io.redspace.ironsspellbooks.api.magic;

public class MagicData {
}
