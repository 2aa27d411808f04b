// Stand-in for the monsters mod's FlamebornGuardBlockGoal.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn;

import net.miauczel.legendary_monsters.entity.ai.goal.IAttackGoal;

public class FlamebornGuardBlockGoal extends IAttackGoal {
    public FlamebornGuardBlockGoal(FlamebornGuardEntity guard, int getstate, int state, int endstate, int maxTick, int seeTick) {
        super(guard, getstate, state, endstate, maxTick, seeTick, Float.MAX_VALUE);
    }

    @Override
    public boolean m_8036_() {
        return ((FlamebornGuardEntity) mob).block_cooldown <= 0 && super.m_8036_();
    }
}
