// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: ids mapped to objects.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    ResourceLocation getKey(T value);

    T getValue(ResourceLocation id);
}
