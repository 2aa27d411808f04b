/*
 * The lightning ring. One instant cast runs a circle-shaped attack around the caster that deals
 * the spell power as damage and gives each target HOVER_EFFECT. The effect's length is fixed while
 * its amplifier rises with spell level, so the level raises both the damage and the amplifier.
 */
package dev.garrerio.legendary_spellbooks.common.spell.lightning;

import dev.garrerio.legendary_spellbooks.common.spell.AbstractDamageSpell;
import dev.garrerio.legendary_spellbooks.registries.LSEffectRegistry;
import dev.garrerio.legendary_spellbooks.utils.attack.AttackUtils;
import dev.garrerio.legendary_spellbooks.utils.attack.shape.CircleShape;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import java.util.Optional;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A ring around the caster that hurts its targets and leaves them hovering, stronger at higher levels.
 */
public class CloudRingSpell extends AbstractDamageSpell {
    /**
     * RADIUS goes in the range slot the other spells use, and HEIGHT in the slot they use for
     * maximum pitch.
     */
    private static final float RADIUS = 6, HEIGHT = 3;
    /**
     * 40 ticks, two seconds of the effect.
     */
    private static final int HOVER_TICKS = 40;

    public CloudRingSpell() {
        super("cloud_ring", new DefaultConfig()
                .setMinRarity(SpellRarity.RARE)
                .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
                .setMaxLevel(10)
                .setCooldownSeconds(15)
                .build());
        this.manaCostPerLevel = 5;
        // Power starts at 6 and gains 1 per level.
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 1;
        this.baseManaCost = 40;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // The amplifier is spellLevel - 1: level 1 gives 0, the effect's first level, and level 10
        // gives 9.
        AttackUtils.performAttack(caster, RADIUS, HEIGHT, 0, 0, new CircleShape())
                .mobAttackDamage(getSpellPower(spellLevel, caster))
                .mobEffect(LSEffectRegistry.HOVER_EFFECT.get(), HOVER_TICKS, spellLevel - 1)
                .execute();
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundRegistry.LIGHTNING_LANCE_CAST.get());
    }
}
