// Stand-in for the monsters mod's FlamebornGuardEntity.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedMonster;
import net.miauczel.legendary_monsters.sound.ModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class FlamebornGuardEntity extends IAnimatedMonster {
    public static final int BLOCK_STATE = 4;
    public int block_cooldown;
    private int nextSweepType = 1;

    public FlamebornGuardEntity(EntityType<? extends FlamebornGuardEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return attributes(100, 12, 0.25);
    }

    @Override
    public void randomizeAttacks() {
        nextSweepType = 1 + m_217043_().m_188503_(2);
    }

    public int getNextSweepType() {
        return nextSweepType;
    }

    /**
     * This stub's body is empty, so no damage, stun or launch happens; the mod's version hits
     * entities in the arc.
     */
    public void SideAreaAttack(float range, float height, float arcDegrees, float sideOffset, float forwardOffset,
                               float damage, int brokenShieldTicks, boolean canStun, boolean canlaunch,
                               SoundEvent soundEvent, float pitch) {
    }

    @Override
    public void UpdateWithAttack() {
        var swing = ModSounds.GENERIC_ARM_SWING.get();
        if (getAttackState() == 2 && attackTicks == 20) {
            SideAreaAttack(4.0f, 3.0f, 150f, 0f, 0.5f, 12f, 40, false, false, swing, 1.0f);
        } else if (getAttackState() == 5 && attackTicks == 35) {
            SideAreaAttack(4.5f, 3.0f, 360f, 0f, 0f, 15f, 100, true, true, swing, 0.8f);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (getAttackState() == 0 && block_cooldown <= 0 && m_5448_() != null) {
            setAttackState(BLOCK_STATE);
        }
        return getAttackState() != BLOCK_STATE && super.m_6469_(source, amount);
    }

    @Override
    public void tick() {
        block_cooldown = Math.max(0, block_cooldown - 1);
        if (getAttackState() == BLOCK_STATE && m_5448_() == null) {
            setAttackState(0);
        }
        super.tick();
    }
}
