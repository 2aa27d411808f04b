// Stand-in for Legendary Monsters' IAnimatedMonster: the base of its mobs, whose attacks run as numbered
// attack states timed by attackTicks.
package net.miauczel.legendary_monsters.entity.AnimatedMonster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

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

    /** Runs once per tick while an attack state is set; each mob times its hits on attackTicks. */
    public void UpdateWithAttack() {
    }

    /** Rolls which attacks may start next; the mobs with choices override it. */
    public void randomizeAttacks() {
    }

    /** Lunges: adds motion toward the target, strength times its horizontal distance, or along the facing. */
    public void calculatedDash(float strength) {
        LivingEntity target = m_5448_();
        Vec3 push = target != null ? target.m_20182_().m_82546_(m_20182_()) : m_20154_();
        m_5997_(push.f_82479_ * strength, 0, push.f_82481_ * strength);
    }

    /** Turns the mob's yaw toward an entity. */
    public void faceTowards(Entity entity) {
        Vec3 d = entity.m_20182_().m_82546_(m_20182_());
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
