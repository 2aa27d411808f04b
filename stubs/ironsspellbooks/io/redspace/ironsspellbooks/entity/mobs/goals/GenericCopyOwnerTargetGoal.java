// Stand-in for the spell library's GenericCopyOwnerTargetGoal.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class GenericCopyOwnerTargetGoal extends GenericTargetGoal {
    public GenericCopyOwnerTargetGoal(Mob mob, Supplier<Entity> owner) {
        super(mob, () -> owner.get() instanceof Mob ownerMob ? ownerMob.m_5448_() : null);
    }
}
