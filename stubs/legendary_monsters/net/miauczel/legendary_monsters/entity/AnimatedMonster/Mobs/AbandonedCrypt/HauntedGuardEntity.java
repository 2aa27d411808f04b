// Stand-in for the monsters mod's HauntedGuardEntity.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.AbandonedCrypt;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedMonster;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class HauntedGuardEntity extends IAnimatedMonster {
    public int slamCooldown;

    public HauntedGuardEntity(EntityType<? extends HauntedGuardEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return attributes(70, 10, 0.27);
    }

    @Override
    public void tick() {
        slamCooldown = Math.max(0, slamCooldown - 1);
        super.tick();
    }
}
