// Stand-in helper shared by Iron's Spells 'n Spellbooks' summon target goals: picks a live, non-allied
// entity and makes it the mob's target.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.EnumSet;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

abstract class GenericTargetGoal extends Goal {
    protected final Mob mob;
    protected final Supplier<Entity> owner;

    GenericTargetGoal(Mob mob, Supplier<Entity> owner) {
        this.mob = mob;
        this.owner = owner;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    /** The entity this goal would attack, before the live and ally checks. */
    protected abstract LivingEntity candidate();

    protected LivingEntity livingOwner() {
        return owner.get() instanceof LivingEntity living ? living : null;
    }

    private LivingEntity valid(LivingEntity entity) {
        return entity != null && entity != mob && entity.m_6084_() && !mob.m_7307_(entity) ? entity : null;
    }

    @Override
    public boolean m_8036_() {
        return valid(candidate()) != null;
    }

    @Override
    public boolean m_8045_() {
        return valid(mob.m_5448_()) != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(valid(candidate()));
    }

    /** Follows a new candidate while running, e.g. when the owner hits something else. */
    @Override
    public void m_8037_() {
        LivingEntity next = valid(candidate());
        if (next != null) {
            mob.m_6710_(next);
        }
    }
}
