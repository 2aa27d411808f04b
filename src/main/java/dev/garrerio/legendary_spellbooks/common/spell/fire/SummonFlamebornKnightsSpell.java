package dev.garrerio.legendary_spellbooks.common.spell.fire;

import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedFlamebornWarrior;
import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedFlamebornGuard;
import dev.garrerio.legendary_spellbooks.utils.MovementUtils;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Summons a Flameborn Warrior on the caster's left and a Flameborn Guard on its right, both owned by the caster.
 */
public class SummonFlamebornKnightsSpell extends AbstractSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("legendary_spellbooks", "summon_flameborn_knights");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(120)
            .build();

    public SummonFlamebornKnightsSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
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
        float yaw = caster.m_146908_();
        summonAt(level, new SummonedFlamebornWarrior(level, caster), caster, MovementUtils.left(yaw));
        summonAt(level, new SummonedFlamebornGuard(level, caster), caster, MovementUtils.right(yaw));
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    private static void summonAt(Level level, Entity summon, LivingEntity caster, Vec3 side) {
        Vec3 pos = caster.m_20182_().m_82549_(side.m_82490_(1.5));
        summon.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        summon.m_146922_(caster.m_146908_());
        level.m_7967_(summon);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_LONG_CAST;
    }
}
