// Stand-in for Iron's Spells 'n Spellbooks' GenericOwnerHurtByTargetGoal: attack what last hurt the owner.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class GenericOwnerHurtByTargetGoal extends GenericTargetGoal {
    public GenericOwnerHurtByTargetGoal(Mob mob, Supplier<Entity> owner) {
        super(mob, owner);
    }

    @Override
    protected LivingEntity candidate() {
        LivingEntity owner = livingOwner();
        return owner == null ? null : owner.m_21188_();
    }
}
