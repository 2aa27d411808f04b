// Stand-in for Minecraft's net.minecraft.world.entity.item.ItemEntity: a dropped stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>m_20704_((type, level) -> new ItemEntity(level, ItemStack.EMPTY), MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("item");
    /**
     * Fixed here; Minecraft keeps the stack in synced entity data instead.
     */
    public final ItemStack stack;

    public ItemEntity(Level level, ItemStack stack) {
        super(TYPE, level);
        this.stack = stack;
    }
}
