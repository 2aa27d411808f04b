/*
 * The four-way wind spell. One instant cast runs four separate 90° arc attacks, turned 0°, 90°,
 * 180° and -90° from the caster's facing. Each deals the same spell power and throws its targets
 * outward along its own side and upward. The side helper builds each arc with damage set but not
 * executed, so the caller can add that side's knockback before execute.
 */
package dev.garrerio.legendary_spellbooks.common.spell.lightning;

import dev.garrerio.legendary_spellbooks.common.spell.AbstractDamageSpell;
import dev.garrerio.legendary_spellbooks.utils.attack.AttackUtils;
import dev.garrerio.legendary_spellbooks.utils.attack.shape.ArcShape;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.Optional;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Four 90° wind arcs, one per side of the caster, each throwing its targets out along its side and up.
 */
public class QuadTornadoSpell extends AbstractDamageSpell {
    /**
     * Shared by all four arcs: the reach, MAX_PITCH, the outward knockback and the upward knockup.
     */
    private static final float RANGE = 5, MAX_PITCH = 45, KNOCKBACK = 1.2f, KNOCKUP = 0.6f;

    public QuadTornadoSpell() {
        super("quad_tornado", new DefaultConfig()
                .setMinRarity(SpellRarity.RARE)
                .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
                .setMaxLevel(10)
                .setCooldownSeconds(12)
                .build());
        this.manaCostPerLevel = 5;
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
        // One power value, computed once, for all four arcs.
        float damage = getSpellPower(spellLevel, caster);
        side(caster, damage, 0).knockbackForward(KNOCKBACK).knockup(KNOCKUP).execute();
        side(caster, damage, 90).knockbackRight(KNOCKBACK).knockup(KNOCKUP).execute();
        // Straight back is given as a 180° knockback angle, with 0 as the second value.
        side(caster, damage, 180).knockbackAngle(180, 0, KNOCKBACK).knockup(KNOCKUP).execute();
        side(caster, damage, -90).knockbackLeft(KNOCKBACK).knockup(KNOCKUP).execute();
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    /**
     * sideOffset is the ArcShape's second argument and turns the arc from the caster's facing. The
     * builder comes back unexecuted, so each call in onCast must end with execute or that side
     * never attacks.
     */
    private static AttackUtils.Builder side(LivingEntity caster, float damage, float sideOffset) {
        return AttackUtils.performAttack(caster, RANGE, MAX_PITCH, 0, 0, new ArcShape(90, sideOffset, 0, 0))
                .mobAttackDamage(damage);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_12558_);
    }
}
