// Stand-in helper for the spell library's target goals: target a live non-ally.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.EnumSet;
import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

abstract class GenericTargetGoal extends Goal {
    private final Mob mob;
    private final Supplier<LivingEntity> candidate;

    GenericTargetGoal(Mob mob, Supplier<LivingEntity> candidate) {
        this.mob = mob;
        this.candidate = candidate;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    private LivingEntity valid(LivingEntity entity) {
        return entity != null && entity != mob && entity.m_6084_() && !mob.m_7307_(entity) ? entity : null;
    }

    @Override
    public boolean m_8036_() {
        return valid(candidate.get()) != null;
    }

    @Override
    public boolean m_8045_() {
        return valid(mob.m_5448_()) != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(valid(candidate.get()));
    }

    @Override
    public void m_8037_() {
        var next = valid(candidate.get());
        if (next != null) {
            mob.m_6710_(next);
        }
    }
}
