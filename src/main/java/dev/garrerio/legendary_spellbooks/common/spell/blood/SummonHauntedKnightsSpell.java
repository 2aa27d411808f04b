package dev.garrerio.legendary_spellbooks.common.spell.blood;

import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedHauntedGuard;
import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedHauntedKnight;
import dev.garrerio.legendary_spellbooks.common.spell.AbstractSummonKnightsSpell;

import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;

/**
 * Summons a Haunted Knight on the caster's left and a Haunted Guard on its right.
 */
public class SummonHauntedKnightsSpell extends AbstractSummonKnightsSpell {
    public SummonHauntedKnightsSpell() {
        super("summon_haunted_knights", SchoolRegistry.BLOOD_RESOURCE,
                SummonedHauntedKnight::new, SummonedHauntedGuard::new);
    }
}
