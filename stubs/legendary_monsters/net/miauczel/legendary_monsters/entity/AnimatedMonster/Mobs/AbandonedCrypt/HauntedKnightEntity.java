// Stand-in for the monsters mod's HauntedKnightEntity.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.AbandonedCrypt;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedMonster;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class HauntedKnightEntity extends IAnimatedMonster {
    public int parryCooldown;

    public HauntedKnightEntity(EntityType<? extends HauntedKnightEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return attributes(50, 8, 0.3);
    }

    @Override
    public void tick() {
        parryCooldown = Math.max(0, parryCooldown - 1);
        super.tick();
    }
}
