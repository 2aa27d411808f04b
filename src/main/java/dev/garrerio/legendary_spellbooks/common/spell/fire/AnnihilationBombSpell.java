/*
 * The bomb spell. An instant cast builds an Annihilation Bomb owned by the caster, with the spell
 * power as its damage, and gives it the caster's look direction times SPEED. It then marks the
 * bomb, through two mixin helper interfaces, as coming from a spell and carrying that damage, and
 * spawns it.
 */
package dev.garrerio.legendary_spellbooks.common.spell.fire;

import dev.garrerio.legendary_spellbooks.common.spell.AbstractDamageSpell;
import dev.garrerio.legendary_spellbooks.common.mixin.helper.DamageHelper;
import dev.garrerio.legendary_spellbooks.common.mixin.helper.SpellFlagHelper;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.Optional;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.AnnihilationBombEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Throws an Annihilation Bomb along the caster's look; its small bombs carry the spell's damage.
 */
public class AnnihilationBombSpell extends AbstractDamageSpell {
    /**
     * Multiplier on the look vector: 1.2 times a unit look vector gives the bomb's starting
     * motion.
     */
    private static final double SPEED = 1.2;

    public AnnihilationBombSpell() {
        super("annihilation_bomb", new DefaultConfig()
                .setMinRarity(SpellRarity.EPIC)
                .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
                .setMaxLevel(10)
                .setCooldownSeconds(10)
                .build());
        this.manaCostPerLevel = 6;
        this.baseSpellPower = 8;
        this.spellPowerPerLevel = 2;
        this.baseManaCost = 40;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Computed once so the constructor and the damage helper get the same value.
        float damage = getSpellPower(spellLevel, caster);
        AnnihilationBombEntity bomb = new AnnihilationBombEntity(level, caster, damage);
        // The helper interfaces are mixed into the bomb class at load time, so the bomb is reached
        // through a cast via Object.
        bomb.m_20256_(caster.m_20154_().m_82490_(SPEED));
        ((SpellFlagHelper) (Object) bomb).legendarySpellbooks$markFromSpell();
        ((DamageHelper) (Object) bomb).legendarySpellbooks$setDamage(damage);
        // Both marks are set before the bomb is added to the level, so they already hold on its
        // first tick.
        level.m_7967_(bomb);
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11705_);
    }
}
