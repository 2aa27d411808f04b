/*
 * The lightning beam: a 16-block narrow arc attack that keeps BEAM_EFFECT on the caster for 20
 * ticks, from rare rarity, with a 10-second cooldown. It is shorter and weaker than the fire beam.
 */
package dev.garrerio.legendary_spellbooks.common.spell.lightning;

import dev.garrerio.legendary_spellbooks.common.spell.AbstractBeamSpell;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import java.util.Optional;

import net.minecraft.sounds.SoundEvent;

public class EnergyBeamSpell extends AbstractBeamSpell {
    public EnergyBeamSpell() {
        // The range is 16 and the beam length 20 ticks, one second.
        super("energy_beam", new DefaultConfig()
                .setMinRarity(SpellRarity.RARE)
                .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
                .setMaxLevel(10)
                .setCooldownSeconds(10)
                .build(), 16, 20);
        this.manaCostPerLevel = 5;
        // Power starts at 10 and gains 2 per level.
        this.baseSpellPower = 10;
        this.spellPowerPerLevel = 2;
        this.baseManaCost = 35;
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundRegistry.LIGHTNING_LANCE_CAST.get());
    }
}
