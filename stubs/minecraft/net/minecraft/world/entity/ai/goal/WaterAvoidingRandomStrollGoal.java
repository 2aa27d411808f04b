// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal: now and then walks a little way.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private final Mob mob;
    private final double speed;

    public WaterAvoidingRandomStrollGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_5448_() == null && mob.m_217043_().m_188501_() < 0.01f;
    }

    @Override
    public void m_8056_() {
        mob.moveTowards(mob.m_20182_().m_82520_(mob.m_217043_().m_188501_() * 10 - 5, 0, mob.m_217043_().m_188501_() * 10 - 5), speed);
    }

    @Override
    public boolean m_8045_() {
        return false;
    }
}
