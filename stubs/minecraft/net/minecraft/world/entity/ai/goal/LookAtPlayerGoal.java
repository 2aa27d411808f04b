// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.LookAtPlayerGoal: idle looking is not simulated, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float distance) {
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float distance, float probability) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
