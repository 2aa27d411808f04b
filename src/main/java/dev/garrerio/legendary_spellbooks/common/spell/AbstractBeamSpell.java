/*
 * Base for beam spells. One instant cast runs a single narrow arc attack ahead of the caster,
 * dealing the spell's power as damage, then puts BEAM_EFFECT on the caster for beamTicks ticks.
 * Subclasses supply only the id, config, range and beam length. The damage is dealt once, at cast
 * time.
 */
package dev.garrerio.legendary_spellbooks.common.spell;

import dev.garrerio.legendary_spellbooks.registries.LSEffectRegistry;
import dev.garrerio.legendary_spellbooks.utils.attack.AttackUtils;
import dev.garrerio.legendary_spellbooks.utils.attack.shape.ArcShape;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A long, narrow arc ahead of the caster that hurts everything in it, with BEAM_EFFECT on the
 * caster for the beam's duration.
 */
public abstract class AbstractBeamSpell extends AbstractDamageSpell {
    /**
     * The 10° arc keeps the hit area narrow; MAX_PITCH is handed to the attack together with the
     * range.
     */
    private static final float ARC_DEGREES = 10, MAX_PITCH = 15;

    private final float range;
    /**
     * How long BEAM_EFFECT lasts on the caster, in ticks; 20 ticks are one second.
     */
    private final int beamTicks;

    protected AbstractBeamSpell(String id, DefaultConfig defaultConfig, float range, int beamTicks) {
        super(id, defaultConfig);
        this.range = range;
        this.beamTicks = beamTicks;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Damage is the spell power for this level, read fresh on each cast.
        AttackUtils.performAttack(caster, range, MAX_PITCH, 0, 0, new ArcShape(ARC_DEGREES, 0, 0, 0))
                .mobAttackDamage(getSpellPower(spellLevel, caster))
                .execute();
        // Amplifier 0 is the effect's first level. The effect is applied after the damage and
        // before the library's own cast handling in super.onCast.
        caster.m_7292_(new MobEffectInstance(LSEffectRegistry.BEAM_EFFECT.get(), beamTicks, 0));
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST;
    }
}
