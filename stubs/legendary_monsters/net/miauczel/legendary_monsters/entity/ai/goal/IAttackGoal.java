// Stand-in for the monsters mod's IAttackGoal.
package net.miauczel.legendary_monsters.entity.ai.goal;

import java.util.EnumSet;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedMonster;
import net.minecraft.world.entity.ai.goal.Goal;

public class IAttackGoal extends Goal {
    protected final IAnimatedMonster mob;
    private final int getattackstate, attackstate, attackendstate, attackMaxtick, attackseetick;
    private final float attackrange;

    public IAttackGoal(IAnimatedMonster mob, int getattackstate, int attackstate, int attackendstate, int attackMaxtick,
                       int attackseetick, float attackrange) {
        this.mob = mob;
        this.getattackstate = getattackstate;
        this.attackstate = attackstate;
        this.attackendstate = attackendstate;
        this.attackMaxtick = attackMaxtick;
        this.attackseetick = attackseetick;
        this.attackrange = attackrange;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        var target = mob.m_5448_();
        return target != null && target.m_6084_() && mob.getAttackState() == getattackstate
                && mob.m_20280_(target) <= attackrange * attackrange;
    }

    @Override
    public boolean m_8045_() {
        return mob.attackTicks <= attackMaxtick && mob.m_6084_();
    }

    @Override
    public void m_8056_() {
        mob.setAttackState(attackstate);
        mob.attackTicks = 0;
    }

    @Override
    public void m_8037_() {
        var target = mob.m_5448_();
        if (target != null && mob.attackTicks < attackseetick) {
            mob.faceTowards(target);
        }
    }

    @Override
    public void m_8041_() {
        mob.setAttackState(attackendstate);
    }
}
