// Stand-in for Legendary Monsters' SmallAnnihilationBombEntity: a falling bomblet that hurts the enemies
// around it when it touches one or lands.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile;

import java.util.List;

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
        List<LivingEntity> targets = touching(1.0);
        if (!targets.isEmpty() || inSolidBlock()) {
            targets.forEach(this::hurt);
            m_146870_();
        }
    }
}
