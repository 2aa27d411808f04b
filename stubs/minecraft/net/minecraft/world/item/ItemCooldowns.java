// Stand-in for Minecraft's net.minecraft.world.item.ItemCooldowns: ticks each item is unusable for.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    public final Map<Item, Integer> cooldowns = new HashMap<>();

    public void m_41524_(Item item, int ticks) {
        cooldowns.put(item, ticks);
    }
}
