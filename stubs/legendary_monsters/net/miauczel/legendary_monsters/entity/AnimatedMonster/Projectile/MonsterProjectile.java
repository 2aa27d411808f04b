// Stand-in helper for the monsters mod's projectiles: owner, damage, flight, hits.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class MonsterProjectile extends Entity {
    protected LivingEntity owner;
    protected float damage;
    private final double gravity;
    protected int age;

    protected MonsterProjectile(EntityType<?> type, Level level, LivingEntity owner, float damage, double gravity) {
        super(type, level);
        this.owner = owner;
        this.damage = damage;
        this.gravity = gravity;
    }

    public LivingEntity getOwner() {
        return owner;
    }

    public float getDamage() {
        return damage;
    }

    protected List<LivingEntity> touching(double reach) {
        return m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82377_(reach, reach, reach), e -> e.m_6084_()
                && e != owner && (owner == null || !owner.m_7307_(e) && !e.m_7307_(owner)));
    }

    protected void hurt(LivingEntity target) {
        target.m_6469_(m_269291_().m_269104_(this, owner), damage);
    }

    protected boolean inSolidBlock() {
        return !m_9236_().m_8055_(BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_())).m_60795_();
    }

    @Override
    public void tick() {
        age++;
        m_20256_(m_20184_().m_82520_(0, -gravity, 0));
        var next = m_20182_().m_82549_(m_20184_());
        m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
    }
}
