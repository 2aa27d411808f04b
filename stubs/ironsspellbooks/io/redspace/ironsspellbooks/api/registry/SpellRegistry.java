// Stand-in for the spell library's SpellRegistry.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class SpellRegistry {
    public static final ResourceKey<Registry<AbstractSpell>> SPELL_REGISTRY_KEY = ResourceKey.create(ResourceLocation.parse("irons_spellbooks:spells"));

    /**
     * An unknown id gives null here, where the library returns its empty placeholder spell.
     */
    public static AbstractSpell getSpell(ResourceLocation id) {
        return ForgeRegistry.of(SPELL_REGISTRY_KEY).getValue(id);
    }
}
