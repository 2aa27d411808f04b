// Stand-in for Minecraft's net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

/**
 * Concrete here, unlike Minecraft's Player, which is abstract.
 */
public class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC).m_20712_("player");
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) {
        super(TYPE, level);
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }
}
