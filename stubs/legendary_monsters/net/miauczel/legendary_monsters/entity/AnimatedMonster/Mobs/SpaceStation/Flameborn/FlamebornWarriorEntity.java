// Stand-in for the monsters mod's FlamebornWarriorEntity.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedMonster;
import net.miauczel.legendary_monsters.sound.ModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class FlamebornWarriorEntity extends IAnimatedMonster {
    private int nextHitType = 1, nextDoubleHitType;

    public FlamebornWarriorEntity(EntityType<? extends FlamebornWarriorEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return attributes(80, 10, 0.3);
    }

    @Override
    public void randomizeAttacks() {
        nextHitType = 1 + m_217043_().m_188503_(2);
        nextDoubleHitType = m_217043_().m_188503_(2);
    }

    public int getNextHitType() {
        return nextHitType;
    }

    public int getNextDoubleHitType() {
        return nextDoubleHitType;
    }

    /**
     * This stub's body is empty, so these swings deal no damage; the mod's version hits entities
     * in the arc.
     */
    public void SideAreaAttack(float range, float height, float arcDegrees, float sideOffset, float forwardOffset,
                               float damage, int brokenShieldTicks, SoundEvent soundEvent, float pitch) {
    }

    @Override
    public void UpdateWithAttack() {
        var swing = ModSounds.GENERIC_ARM_SWING.get();
        if (getAttackState() == 2 && attackTicks == 20) {
            SideAreaAttack(4.0f, 3.0f, 120f, 0f, 0.5f, 10f, 40, swing, 1.0f);
        } else if (getAttackState() == 3 && attackTicks == 25) {
            SideAreaAttack(4.0f, 3.0f, 160f, 20f, 0.5f, 10f, 40, swing, 1.2f);
        } else if (getAttackState() == 5 && attackTicks == 40) {
            calculatedDash(0.2f);
            SideAreaAttack(4.5f, 3.0f, 200f, 0f, 1.0f, 14f, 80, swing, 0.8f);
        }
    }
}
