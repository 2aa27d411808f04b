// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: an item with its tag data.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    public final Map<String, Object> tag = new HashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }
}
