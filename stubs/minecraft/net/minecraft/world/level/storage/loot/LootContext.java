// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootContext: the dying entity and a random source.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public record LootContext(Entity thisEntity, RandomSource m_230907_) {
    public enum EntityTarget {
        THIS
    }
}
