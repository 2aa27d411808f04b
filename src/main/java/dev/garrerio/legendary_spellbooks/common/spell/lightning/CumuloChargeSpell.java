/*
 * The lightning dash. An instant cast pushes the caster along its yaw and flags the motion so the
 * client receives it. It then runs a 90° arc attack in front that deals the spell power and knocks
 * targets forward. The push grows with spell level, while the range, arc and knockback stay fixed.
 */
package dev.garrerio.legendary_spellbooks.common.spell.lightning;

import dev.garrerio.legendary_spellbooks.common.spell.AbstractDamageSpell;
import dev.garrerio.legendary_spellbooks.utils.MovementUtils;
import dev.garrerio.legendary_spellbooks.utils.attack.AttackUtils;
import dev.garrerio.legendary_spellbooks.utils.attack.shape.ArcShape;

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
 * The caster dashes forward, striking and throwing back whatever stands in front of it.
 */
public class CumuloChargeSpell extends AbstractDamageSpell {
    /**
     * The attack's reach of 4 blocks, its MAX_PITCH of 45, and the forward knockback strength.
     */
    private static final float RANGE = 4, MAX_PITCH = 45, KNOCKBACK = 1.5f;

    public CumuloChargeSpell() {
        super("cumulo_charge", new DefaultConfig()
                .setMinRarity(SpellRarity.UNCOMMON)
                .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
                .setMaxLevel(10)
                .setCooldownSeconds(6)
                .build());
        this.manaCostPerLevel = 4;
        this.baseSpellPower = 8;
        this.spellPowerPerLevel = 2;
        this.baseManaCost = 25;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Push strength is 1.0 + 0.15 × spellLevel: 1.15 at level 1, 1.75 at level 5 and 2.5 at
        // level 10. Only the yaw sets the direction, so looking up or down does not tilt the dash.
        MovementUtils.push(caster, MovementUtils.forward(caster.m_146908_()), 1.0 + 0.15 * spellLevel);
        // A player's motion set on the server only reaches its client when marked.
        caster.f_19864_ = true;
        // A 90° arc facing the caster, the same width as each of QuadTornadoSpell's arcs.
        AttackUtils.performAttack(caster, RANGE, MAX_PITCH, 0, 0, new ArcShape(90, 0, 0, 0))
                .mobAttackDamage(getSpellPower(spellLevel, caster))
                .knockbackForward(KNOCKBACK)
                .execute();
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundRegistry.LIGHTNING_LANCE_CAST.get());
    }
}
