// Stand-in for the spell library's GenericOwnerHurtByTargetGoal.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class GenericOwnerHurtByTargetGoal extends GenericTargetGoal {
    public GenericOwnerHurtByTargetGoal(Mob mob, Supplier<Entity> owner) {
        super(mob, () -> owner.get() instanceof LivingEntity living ? living.m_21188_() : null);
    }
}
