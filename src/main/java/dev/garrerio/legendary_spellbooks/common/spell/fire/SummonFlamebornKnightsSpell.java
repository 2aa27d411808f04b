package dev.garrerio.legendary_spellbooks.common.spell.fire;

import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedFlamebornGuard;
import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedFlamebornWarrior;
import dev.garrerio.legendary_spellbooks.common.spell.AbstractSummonKnightsSpell;

import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;

/**
 * Summons a Flameborn Warrior on the caster's left and a Flameborn Guard on its right.
 */
public class SummonFlamebornKnightsSpell extends AbstractSummonKnightsSpell {
    public SummonFlamebornKnightsSpell() {
        super("summon_flameborn_knights", SchoolRegistry.FIRE_RESOURCE,
                SummonedFlamebornWarrior::new, SummonedFlamebornGuard::new);
    }
}
