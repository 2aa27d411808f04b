// Stand-in for Minecraft's net.minecraft.world.entity.Mob: goals, a target and a random source.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_ = 5;
    private final RandomSource random = RandomSource.create();
    private LivingEntity target;

    public Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) {
            m_8099_();
        }
    }

    protected void m_8099_() {
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public void moveTowards(Vec3 point, double speed) {
        Vec3 step = point.m_82546_(m_20182_());
        m_20256_(new Vec3(step.f_82479_, 0, step.f_82481_).m_82541_().m_82490_(m_21133_(Attributes.f_22279_) * speed * 0.1));
    }

    @Override
    public void tick() {
        // Dropping a dead target on each tick is this stub's own step; Minecraft's Mob.tick does
        // not clear the target.
        if (target != null && !target.m_6084_()) {
            target = null;
        }
        f_21346_.tick();
        f_21345_.tick();
        super.tick();
    }
}
