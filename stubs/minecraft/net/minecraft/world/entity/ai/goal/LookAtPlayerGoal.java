// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.LookAtPlayerGoal: turns to the nearest entity of a kind.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float distance;
    private LivingEntity lookAt;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float distance) {
        this(mob, lookAtType, distance, 0.02f);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float distance, float probability) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.distance = distance;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        lookAt = mob.m_9236_().m_6443_(lookAtType, mob.m_20191_().m_82377_(distance, 3, distance), e -> e != mob)
                .stream().min(Comparator.comparingDouble(e -> e.m_20280_(mob))).orElse(null);
        return lookAt != null && mob.m_5448_() == null;
    }

    @Override
    public void m_8037_() {
        Vec3 to = lookAt.m_20182_().m_82546_(mob.m_20182_());
        mob.m_146922_((float) Math.toDegrees(Math.atan2(-to.f_82479_, to.f_82481_)));
    }
}
