// Stand-in for Forge's net.minecraftforge.common.data.GlobalLootModifierProvider: writes each added
// modifier, with the "type" its codec is registered under, and the global list that names them.
package net.minecraftforge.common.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    protected void add(String name, IGlobalLootModifier modifier) {
        toSerialize.put(name, modifier);
    }

    /**
     * This stub takes no CachedOutput and writes straight to disk, unlike Forge, whose
     * run(CachedOutput) saves through the cache and returns a future.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void run() throws IOException {
        start();
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, IGlobalLootModifier> entry : toSerialize.entrySet()) {
            Codec<IGlobalLootModifier> codec = (Codec<IGlobalLootModifier>) entry.getValue().codec();
            JsonObject json = new JsonObject();
            json.addProperty("type", ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getKey(entry.getValue().codec()).toString());
            codec.encode(entry.getValue()).getAsJsonObject().entrySet().forEach(field -> json.add(field.getKey(), field.getValue()));
            write(output.outputFolder().resolve("data/" + modid + "/loot_modifiers/" + entry.getKey() + ".json"), json);
            entries.add(modid + ":" + entry.getKey());
        }
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", entries);
        write(output.outputFolder().resolve("data/forge/loot_modifiers/global_loot_modifiers.json"), list);
    }

    private static void write(Path path, JsonElement json) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
    }
}
