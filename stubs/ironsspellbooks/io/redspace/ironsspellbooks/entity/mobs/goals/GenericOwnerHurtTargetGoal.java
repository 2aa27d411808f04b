// Stand-in for the spell library's GenericOwnerHurtTargetGoal.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class GenericOwnerHurtTargetGoal extends GenericTargetGoal {
    public GenericOwnerHurtTargetGoal(Mob mob, Supplier<Entity> owner) {
        super(mob, () -> owner.get() instanceof LivingEntity living ? living.m_21214_() : null);
    }
}
