// Stand-in for the spell library's GenericFollowOwnerGoal.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.EnumSet;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class GenericFollowOwnerGoal extends Goal {
    private final Mob mob;
    private final Supplier<Entity> owner;
    private final double speed;
    private final float startDistance, stopDistance, teleportDistance;

    /**
     * canFly is ignored here, while the library's goal reads it.
     */
    public GenericFollowOwnerGoal(Mob mob, Supplier<Entity> owner, double speed, float startDistance, float stopDistance,
                                  boolean canFly, float teleportDistance) {
        this.mob = mob;
        this.owner = owner;
        this.speed = speed;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.teleportDistance = teleportDistance;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    private boolean fartherThan(float distance) {
        var o = owner.get();
        return o != null && o.m_6084_() && mob.m_5448_() == null && mob.m_20280_(o) > distance * distance;
    }

    @Override
    public boolean m_8036_() {
        return fartherThan(startDistance);
    }

    @Override
    public boolean m_8045_() {
        return fartherThan(stopDistance);
    }

    @Override
    public void m_8037_() {
        var o = owner.get();
        if (mob.m_20280_(o) > teleportDistance * teleportDistance) {
            var side = mob.m_20182_().m_82546_(o.m_20182_()).m_82541_().m_82490_(2);
            mob.m_6034_(o.m_20185_() + side.f_82479_, o.m_20186_(), o.m_20189_() + side.f_82481_);
        } else {
            mob.moveTowards(o.m_20182_(), speed);
        }
    }
}
