/*
 * Forge deferred registry holding the codec for AddSpellLootModifier under
 * legendary_spellbooks:add_spell, so loot-modifier JSON naming that type can be decoded. register
 * must be called with the mod event bus.
 */
package dev.garrerio.legendary_spellbooks.registries;

import com.mojang.serialization.Codec;

import dev.garrerio.legendary_spellbooks.common.loot.AddSpellLootModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LSLootRegistry {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS = DeferredRegister
            .create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "legendary_spellbooks");

    /**
     * The supplier returns the existing static CODEC, so the registered entry is that same
     * instance.
     */
    public static final RegistryObject<Codec<AddSpellLootModifier>> ADD_SPELL_MODIFIER = LOOT_MODIFIER_SERIALIZERS.register("add_spell", () -> AddSpellLootModifier.CODEC);

    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
