/*
 * Shared base for the mod's damage spells. It fixes the spell's id under the mod's namespace,
 * returns the config its subclass built, and shows the current spell power as the damage line in
 * the spell's info.
 */
package dev.garrerio.legendary_spellbooks.common.spell;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * A spell whose power is the damage it deals: it holds its id and config and shows that damage.
 */
public abstract class AbstractDamageSpell extends AbstractSpell {
    private final ResourceLocation spellId;
    private final DefaultConfig defaultConfig;

    protected AbstractDamageSpell(String id, DefaultConfig defaultConfig) {
        // Only the path comes from the subclass, so an id such as cumulo_charge becomes
        // legendary_spellbooks:cumulo_charge.
        this.spellId = ResourceLocation.fromNamespaceAndPath("legendary_spellbooks", id);
        this.defaultConfig = defaultConfig;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // One decimal place, so a power of 14 shows as 14.0.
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
}
