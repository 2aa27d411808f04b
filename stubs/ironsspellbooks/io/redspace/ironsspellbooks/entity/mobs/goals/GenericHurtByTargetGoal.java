// Stand-in for the spell library's GenericHurtByTargetGoal.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class GenericHurtByTargetGoal extends GenericTargetGoal {
    public GenericHurtByTargetGoal(Mob mob, Predicate<LivingEntity> ignore) {
        super(mob, () -> mob.m_21188_() == null || ignore.test(mob.m_21188_()) ? null : mob.m_21188_());
    }
}
