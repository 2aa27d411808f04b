// Stand-in for Forge's net.minecraftforge.common.loot.LootModifierManager: loads the global loot
// modifiers named in data/forge/loot_modifiers/global_loot_modifiers.json on the classpath, each
// decoded by the serializer registered under its "type", and applies them to a dying entity's loot.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class LootModifierManager {
    private static final List<IGlobalLootModifier> MODIFIERS = new ArrayList<>();
    public static RandomSource random = RandomSource.create();

    /**
     * This stub reads the lists from the classpath and ignores "replace", unlike Forge, which
     * reloads them from data packs and lets "replace": true drop earlier lists.
     */
    public static void load() throws IOException {
        MODIFIERS.clear();
        ForgeRegistry<Codec<? extends IGlobalLootModifier>> serializers = ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
        for (URL list : Collections.list(ClassLoader.getSystemResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
            for (JsonElement entry : read(list.openStream()).getAsJsonArray("entries")) {
                ResourceLocation id = ResourceLocation.parse(entry.getAsString());
                JsonObject json = read(ClassLoader.getSystemResourceAsStream("data/" + id.namespace() + "/loot_modifiers/" + id.path() + ".json"));
                MODIFIERS.add(serializers.getValue(ResourceLocation.parse(json.get("type").getAsString())).decode(json));
            }
        }
    }

    private static JsonObject read(InputStream stream) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * This stub starts from empty loot, whereas Forge applies modifiers to the loot a loot table
     * rolled.
     */
    public static ObjectArrayList<ItemStack> dropLoot(LivingEntity entity) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        LootContext context = new LootContext(entity, random);
        for (IGlobalLootModifier modifier : MODIFIERS) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }
}
