// Stand-in for the monsters mod's ElectricityEntity.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile;

import java.util.HashSet;
import java.util.Set;

import net.miauczel.legendary_monsters.entity.ModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ElectricityEntity extends MonsterProjectile {
    private final Set<LivingEntity> hit = new HashSet<>();
    private float lifetime = 40;

    public ElectricityEntity(EntityType<? extends ElectricityEntity> type, Level level) {
        super(type, level, null, 0, 0);
    }

    public ElectricityEntity(LivingEntity caster, double dx, double dy, double dz, Level level, float damage, float yaw, float lifetime) {
        super(ModEntities.ELECTRICITY.get(), level, caster, damage, 0);
        this.lifetime = lifetime;
        m_6034_(caster.m_20185_(), caster.m_20186_(), caster.m_20189_());
        m_20256_(new Vec3(dx, dy, dz));
        m_146922_(yaw);
    }

    @Override
    public void tick() {
        for (var target : touching(0)) {
            if (hit.add(target)) {
                hurt(target);
            }
        }
        super.tick();
        if (age >= lifetime) {
            m_146870_();
        }
    }
}
