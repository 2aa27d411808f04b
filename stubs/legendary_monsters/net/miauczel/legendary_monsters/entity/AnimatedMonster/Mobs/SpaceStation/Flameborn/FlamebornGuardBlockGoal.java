// Stand-in for Legendary Monsters' FlamebornGuardBlockGoal: holds the guard's block state like an attack,
// at any range, once its block cooldown is over.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn;

import net.miauczel.legendary_monsters.entity.ai.goal.IAttackGoal;

public class FlamebornGuardBlockGoal extends IAttackGoal {
    private final FlamebornGuardEntity guard;

    public FlamebornGuardBlockGoal(FlamebornGuardEntity guard, int getstate, int state, int endstate, int maxTick, int seeTick) {
        super(guard, getstate, state, endstate, maxTick, seeTick, Float.MAX_VALUE);
        this.guard = guard;
    }

    @Override
    public boolean m_8036_() {
        return guard.block_cooldown <= 0 && super.m_8036_();
    }
}
