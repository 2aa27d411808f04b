/*
 * Defines a long-cast lightning spell that, once the cast completes, spawns a fan of
 * ElectricityEntity bolts along the ground in front of the caster. The bolt count grows with spell
 * level, and each bolt's damage is the inherited spell-power value. getUniqueInfo shows these same
 * two values in the tooltip. onCast places each bolt 1.5 blocks out along its own yaw and drops it
 * to nearby ground. It skips a bolt when the block beneath is air, then hands off to the base
 * onCast.
 */
package dev.garrerio.legendary_spellbooks.common.spell.lightning;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import java.util.List;
import java.util.Optional;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.ElectricityEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ElectricSmiteSpell extends AbstractSpell {


    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("legendary_spellbooks", "electric_smite");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(5)
            .build();

    /**
     * These inherited fields are the scaling values that AbstractSpell reads for mana cost and
     * spell power; castTime counts ticks for the LONG cast type.
     */
    public ElectricSmiteSpell() {
        this.manaCostPerLevel = 5;
        this.baseSpellPower = 10;
        this.spellPowerPerLevel = 2;
        this.castTime = 20; // ~1 sec
        this.baseManaCost = 20;
    }

    /**
     * The damage line and the count line use the same getSpellPower and getBoltsCount calls as
     * onCast, so the tooltip matches what is spawned.
     */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.m_237110_("ui.irons_spellbooks.damage", String.format("%.1f", getSpellPower(spellLevel, caster))),
                Component.m_237110_("ui.irons_spellbooks.projectile_count", getBoltsCount(spellLevel))
        );
    }

    @Override
    public boolean canBeInterrupted(Player player) {
        return false;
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

    /**
     * The int cast truncates, so the count rises by one every two levels: level 2 gives 3, level 3
     * gives 3.5 → 3, level 4 gives 4.
     */
    private int getBoltsCount(int spellLevel) {
        return (int) (2 + spellLevel * 0.5); // Lv1 = 2, Lv10 = 7
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        int boltsCount = getBoltsCount(spellLevel);
        float spellDamage = getSpellPower(spellLevel, caster);
        float lifeTime = 40; // Lifetime of the electricity entity (ticks)

        // Spread the bolts evenly over a 60-degree arc in front of the caster
        float spreadAngle = 60f;
        float startAngle = -spreadAngle / 2f;

        for (int i = 0; i < boltsCount; i++) {
            // Each step is 60/(count-1), so the outer bolts land exactly at ±30. For example, 2
            // bolts sit at -30 and +30, and 7 bolts run -30, -20 … +30. Math.max keeps the divisor
            // at least 1 when only one bolt is requested.
            float angle = startAngle + (i * (spreadAngle / Math.max(1, boltsCount - 1)));
            float yaw = caster.m_146908_() + angle;
            Vec3 direction = Vec3.m_82498_(0, yaw);
            // With zero pitch the direction is horizontal, so the base point is 1.5 blocks out
            // from the caster's position at the caster's height.
            Vec3 basePos = caster.m_20182_().m_82549_(direction.m_82490_(1.5));

            // Ground height is searched within a range of 5 around the base point, so the bolt's y
            // can differ from the caster's.
            double groundY = Utils.findRelativeGroundLevel(level, basePos, 5);
            BlockPos pos = BlockPos.m_274561_(basePos.f_82479_, groundY, basePos.f_82481_);

            // A bolt spawns only where the block under the found ground is not air, so fewer bolts
            // than getBoltsCount may appear.
            if (!level.m_8055_(pos.m_7495_()).m_60795_()) {
                ElectricityEntity elec = new ElectricityEntity(
                        caster,
                        direction.f_82479_, 0, direction.f_82481_,
                        level,
                        spellDamage,
                        yaw,
                        lifeTime
                );
                // The bolt is placed at the base x/z and the found ground height before being
                // added to the level.
                elec.m_6034_(basePos.f_82479_, groundY, basePos.f_82481_);
                level.m_7967_(elec);
            }
        }

        // The base onCast runs only after every bolt has been attempted.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundRegistry.LIGHTNING_LANCE_CAST.get());
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_12558_);
    }
    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.OVERHEAD_MELEE_SWING_ANIMATION;
    }

    @Override
    public AnimationHolder getCastFinishAnimation() {
        return AnimationHolder.pass();
    }
}
