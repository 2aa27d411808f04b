// Stand-in for the spell library's GenericProtectOwnerTargetGoal.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class GenericProtectOwnerTargetGoal extends GenericTargetGoal {
    public GenericProtectOwnerTargetGoal(Mob mob, Supplier<Entity> owner) {
        super(mob, () -> {
            var ownerEntity = owner.get();
            return mob.m_9236_().m_6443_(Mob.class, mob.m_20191_().m_82377_(16, 8, 16),
                    m -> ownerEntity != null && m.m_5448_() == ownerEntity).stream().findFirst().orElse(null);
        });
    }
}
