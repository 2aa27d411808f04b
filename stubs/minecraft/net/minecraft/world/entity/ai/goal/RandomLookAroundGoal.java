// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.RandomLookAroundGoal: now and then turns to a random yaw.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_5448_() == null && mob.m_217043_().m_188501_() < 0.02f;
    }

    @Override
    public void m_8056_() {
        mob.m_146922_(mob.m_217043_().m_188501_() * 360f - 180f);
    }

    @Override
    public boolean m_8045_() {
        return false;
    }
}
