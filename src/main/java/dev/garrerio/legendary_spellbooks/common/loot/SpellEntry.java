/*
 * One spell choice for AddSpellLootModifier: the spell, its draw weight and its inclusive level
 * range, read from the spell, weight, min_level and max_level fields.
 */
package dev.garrerio.legendary_spellbooks.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.garrerio.legendary_spellbooks.registries.LSSpellRegistry;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraft.resources.ResourceLocation;

public record SpellEntry(AbstractSpell spell, int weight, int minLevel, int maxLevel) {

    /**
     * Encoding takes the key from LSSpellRegistry.getKey, while decoding resolves the id through
     * SpellRegistry.getSpell; all four fields are required.
     */
    public static final Codec<SpellEntry> CODEC = RecordCodecBuilder.create(inst ->
            inst.group(
                    ResourceLocation.f_135803_.fieldOf("spell").forGetter(e -> LSSpellRegistry.getKey(e.spell)),
                    Codec.INT.fieldOf("weight").forGetter(SpellEntry::weight),
                    Codec.INT.fieldOf("min_level").forGetter(SpellEntry::minLevel),
                    Codec.INT.fieldOf("max_level").forGetter(SpellEntry::maxLevel)
            ).apply(inst, (id, weight, min, max) -> new SpellEntry(SpellRegistry.getSpell(id), weight, min, max))
    );
}
