package dev.garrerio.legendary_spellbooks.common.spell.lightning;

import dev.garrerio.legendary_spellbooks.registries.LSEffectRegistry;
import dev.garrerio.legendary_spellbooks.utils.attack.AttackUtils;
import dev.garrerio.legendary_spellbooks.utils.attack.shape.CircleShape;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A ring around the caster that hurts and holds its targets in the air; they are stunned when the
 * hover ends, longer at higher levels.
 */
public class CloudRingSpell extends AbstractSpell {
    private static final float RADIUS = 6, HEIGHT = 3;
    private static final int HOVER_TICKS = 40;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("legendary_spellbooks", "cloud_ring");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(15)
            .build();

    public CloudRingSpell() {
        this.manaCostPerLevel = 5;
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 1;
        this.castTime = 0;
        this.baseManaCost = 40;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(Component.m_237110_("ui.irons_spellbooks.damage", String.format("%.1f", getSpellPower(spellLevel, caster))));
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
        return CastType.INSTANT;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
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
