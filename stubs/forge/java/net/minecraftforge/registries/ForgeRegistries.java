// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries: the registries the mods fill.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/**
 * Forge offers far more registries and keys than the four and one given here.
 */
public class ForgeRegistries {
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(key("entity_type"));
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.of(key("mob_effect"));
    public static final ForgeRegistry<Item> ITEMS = ForgeRegistry.of(key("item"));
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.of(key("sound_event"));

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.create(ResourceLocation.parse(name));
    }

    public static class Keys {
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = key("forge:global_loot_modifier_serializers");
    }
}
