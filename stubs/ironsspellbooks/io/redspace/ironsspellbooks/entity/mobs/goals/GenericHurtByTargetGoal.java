// Stand-in for Iron's Spells 'n Spellbooks' GenericHurtByTargetGoal: strike back at what hurt the mob, unless ignored.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class GenericHurtByTargetGoal extends GenericTargetGoal {
    private final Predicate<LivingEntity> ignore;

    public GenericHurtByTargetGoal(Mob mob, Predicate<LivingEntity> ignore) {
        super(mob, () -> null);
        this.ignore = ignore;
    }

    @Override
    protected LivingEntity candidate() {
        LivingEntity attacker = mob.m_21188_();
        return attacker == null || ignore.test(attacker) ? null : attacker;
    }
}
