/*
 * The fire beam: a 24-block narrow arc attack that keeps BEAM_EFFECT on the caster for 30 ticks,
 * from epic rarity, with a 15-second cooldown.
 */
package dev.garrerio.legendary_spellbooks.common.spell.fire;

import dev.garrerio.legendary_spellbooks.common.spell.AbstractBeamSpell;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.Optional;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class AnnihilationBeamSpell extends AbstractBeamSpell {
    public AnnihilationBeamSpell() {
        // The last two arguments are the range, 24, and the beam length, 30 ticks, which is a
        // second and a half.
        super("annihilation_beam", new DefaultConfig()
                .setMinRarity(SpellRarity.EPIC)
                .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
                .setMaxLevel(10)
                .setCooldownSeconds(15)
                .build(), 24, 30);
        this.manaCostPerLevel = 8;
        // Power starts at 14 and grows by 3 per level.
        this.baseSpellPower = 14;
        this.spellPowerPerLevel = 3;
        this.baseManaCost = 50;
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11705_);
    }
}
