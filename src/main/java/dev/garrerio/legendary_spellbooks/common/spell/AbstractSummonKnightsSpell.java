/*
 * Base for the two-knight summon spells. A long cast, when it completes, builds one entity from
 * each factory, places them 1.5 blocks to the caster's left and right, turns them to the caster's
 * yaw and adds them to the level. Rarity, maximum level, cooldown, cast time and mana cost are the
 * same for every subclass; only the id, school and the two factories differ. Nothing in onCast
 * reads spellLevel, so every level summons the same pair.
 */
package dev.garrerio.legendary_spellbooks.common.spell;

import dev.garrerio.legendary_spellbooks.utils.MovementUtils;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Summons two knights owned by the caster, the first on its left and the second on its right.
 */
public abstract class AbstractSummonKnightsSpell extends AbstractSpell {
    private final ResourceLocation spellId;
    private final DefaultConfig defaultConfig;
    /**
     * Factories called with the level and caster on every cast, so each cast makes two new
     * entities.
     */
    private final BiFunction<Level, LivingEntity, Entity> leftKnight, rightKnight;

    protected AbstractSummonKnightsSpell(String id, ResourceLocation school, BiFunction<Level, LivingEntity, Entity> leftKnight,
                                         BiFunction<Level, LivingEntity, Entity> rightKnight) {
        this.spellId = ResourceLocation.fromNamespaceAndPath("legendary_spellbooks", id);
        this.defaultConfig = new DefaultConfig()
                .setMinRarity(SpellRarity.EPIC)
                .setSchoolResource(school)
                .setMaxLevel(5)
                .setCooldownSeconds(120)
                .build();
        this.leftKnight = leftKnight;
        this.rightKnight = rightKnight;
        // 40 ticks, two seconds of charging for the LONG cast type.
        this.castTime = 40;
        this.baseManaCost = 100;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Yaw is read once, so both placements and both facings use the same direction.
        float yaw = caster.m_146908_();
        summonAt(level, leftKnight.apply(level, caster), caster, MovementUtils.left(yaw), yaw);
        summonAt(level, rightKnight.apply(level, caster), caster, MovementUtils.right(yaw), yaw);
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    private static void summonAt(Level level, Entity summon, LivingEntity caster, Vec3 side, float yaw) {
        // The side vector is scaled by 1.5; with a unit side vector, the knight stands 1.5 blocks
        // from the caster's position.
        Vec3 pos = caster.m_20182_().m_82549_(side.m_82490_(1.5));
        summon.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        summon.m_146922_(yaw);
        // Position and yaw are set before the entity is added to the level.
        level.m_7967_(summon);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_LONG_CAST;
    }
}
