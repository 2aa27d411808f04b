// Stand-in for the monsters mod's IAnimatedMonster.
package net.miauczel.legendary_monsters.entity.AnimatedMonster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class IAnimatedMonster extends Mob {
    public int attackTicks;
    private int attackState;

    public IAnimatedMonster(EntityType<? extends IAnimatedMonster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return attributes(300, 15, 0.3);
    }

    protected static AttributeSupplier.Builder attributes(double health, double damage, double speed) {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, health)
                .m_22268_(Attributes.f_22281_, damage).m_22268_(Attributes.f_22279_, speed);
    }

    public int getAttackState() {
        return attackState;
    }

    public void setAttackState(int state) {
        this.attackState = state;
    }

    public void UpdateWithAttack() {
    }

    public void randomizeAttacks() {
    }

    public void calculatedDash(float strength) {
        var target = m_5448_();
        var push = target != null ? target.m_20182_().m_82546_(m_20182_()) : m_20154_();
        m_5997_(push.f_82479_ * strength, 0, push.f_82481_ * strength);
    }

    public void faceTowards(Entity entity) {
        var d = entity.m_20182_().m_82546_(m_20182_());
        m_146922_((float) Math.toDegrees(Math.atan2(-d.f_82479_, d.f_82481_)));
    }

    @Override
    public void tick() {
        if (attackState != 0) {
            attackTicks++;
            UpdateWithAttack();
        } else {
            attackTicks = 0;
        }
        super.tick();
    }
}
