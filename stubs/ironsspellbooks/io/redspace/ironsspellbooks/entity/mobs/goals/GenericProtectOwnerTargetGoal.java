// Stand-in for Iron's Spells 'n Spellbooks' GenericProtectOwnerTargetGoal: attack a nearby mob that targets the owner.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class GenericProtectOwnerTargetGoal extends GenericTargetGoal {
    public GenericProtectOwnerTargetGoal(Mob mob, Supplier<Entity> owner) {
        super(mob, owner);
    }

    @Override
    protected LivingEntity candidate() {
        Entity owner = this.owner.get();
        if (owner == null) {
            return null;
        }
        List<Mob> threats = mob.m_9236_().m_6443_(Mob.class, mob.m_20191_().m_82377_(16, 8, 16), m -> m.m_5448_() == owner);
        return threats.isEmpty() ? null : threats.get(0);
    }
}
