// Stand-in for the monsters mod's SmallAnnihilationBombEntity.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SmallAnnihilationBombEntity extends MonsterProjectile {
    public SmallAnnihilationBombEntity(EntityType<? extends SmallAnnihilationBombEntity> type, Level level, LivingEntity owner, float damage) {
        super(type, level, owner, damage, 0.04);
    }

    @Override
    public void tick() {
        super.tick();
        var targets = touching(1.0);
        if (!targets.isEmpty() || inSolidBlock()) {
            targets.forEach(this::hurt);
            m_146870_();
        }
    }
}
