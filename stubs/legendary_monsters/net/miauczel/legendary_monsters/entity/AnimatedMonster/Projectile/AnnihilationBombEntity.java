// Stand-in for the monsters mod's AnnihilationBombEntity.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile;

import net.miauczel.legendary_monsters.entity.ModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AnnihilationBombEntity extends MonsterProjectile {
    public AnnihilationBombEntity(EntityType<? extends AnnihilationBombEntity> type, Level level) {
        super(type, level, null, 0, 0.04);
    }

    public AnnihilationBombEntity(Level level, LivingEntity owner, float damage) {
        super(ModEntities.ANNIHILATION_BOMB.get(), level, owner, damage, 0.04);
        m_6034_(owner.m_20185_(), owner.m_20186_() + 1.5, owner.m_20189_());
    }

    @Override
    public void tick() {
        super.tick();
        if (inSolidBlock()) {
            onHit(new Vec3(m_20185_(), Math.floor(m_20186_()) + 1, m_20189_()));
        } else if (!touching(0).isEmpty()) {
            onHit(m_20182_());
        }
    }

    public void onHit(Vec3 location) {
        var level = m_9236_();
        for (int i = 0; i < 4; i++) {
            var bomb = new SmallAnnihilationBombEntity(ModEntities.SMALL_ANNIHILATION_BOMB.get(), level, owner, damage);
            var out = Vec3.m_82498_(0, i * 90f).m_82490_(0.15);
            bomb.m_6034_(location.f_82479_, location.f_82480_ + 0.5, location.f_82481_);
            bomb.m_20256_(new Vec3(out.f_82479_, 0.25, out.f_82481_));
            level.m_7967_(bomb);
        }
        m_146870_();
    }
}
