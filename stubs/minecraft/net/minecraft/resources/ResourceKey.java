// Stand-in for Minecraft's net.minecraft.resources.ResourceKey: the id of a registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
    public static <T> ResourceKey<T> create(ResourceLocation location) {
        return new ResourceKey<>(location);
    }
}
