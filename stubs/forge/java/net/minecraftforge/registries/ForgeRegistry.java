// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry and its registry manager: every
// registry by its key, each mapping ids to objects both ways.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    public static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    public final ResourceKey<? extends Registry<T>> key;
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static <T> ForgeRegistry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (ForgeRegistry<T>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>(key));
    }

    /**
     * This stub accepts entries at any time, whereas Forge locks its registries after loading and
     * throws on late additions.
     */
    public void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        }
        ids.put(value, id);
    }

    public ResourceLocation getKey(T value) {
        return ids.get(value);
    }

    public T getValue(ResourceLocation id) {
        return entries.get(id);
    }
}
