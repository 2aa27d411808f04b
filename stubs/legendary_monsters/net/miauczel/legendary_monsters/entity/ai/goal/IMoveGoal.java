// Stand-in for the monsters mod's IMoveGoal.
package net.miauczel.legendary_monsters.entity.ai.goal;

import java.util.EnumSet;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedMonster;
import net.minecraft.world.entity.ai.goal.Goal;

public class IMoveGoal extends Goal {
    private final IAnimatedMonster mob;
    private final double speed;

    public IMoveGoal(IAnimatedMonster mob, boolean followingTargetEvenIfNotSeen, double speed) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        var target = mob.m_5448_();
        return target != null && target.m_6084_() && mob.getAttackState() == 0 && mob.m_20280_(target) > 4.0;
    }

    @Override
    public void m_8037_() {
        var target = mob.m_5448_();
        mob.faceTowards(target);
        mob.moveTowards(target.m_20182_(), speed);
    }
}
