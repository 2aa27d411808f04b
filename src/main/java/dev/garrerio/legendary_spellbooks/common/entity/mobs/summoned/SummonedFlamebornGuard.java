/*
 * Turns the Flameborn guard into an owned summon. The owner constructor records the owner through
 * SummonManager, and getSummoner hands that owner to the ally test, the follow goal and the
 * owner-aware targeting goals registered in m_8099_. The block goal and both attack goals call
 * randomizeAttacks when they stop, so each finished move sets up the next choice. Damage is
 * filtered through shouldIgnoreDamage, and death and removal call the IMagicSummon helpers before
 * the parent's handling. SideAreaAttack builds one arc-shaped hit whose strength comes from the
 * entity's attack attribute.
 */
package dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned;

import dev.garrerio.legendary_spellbooks.registries.LSEntityRegistry;
import dev.garrerio.legendary_spellbooks.utils.attack.AttackUtils;
import dev.garrerio.legendary_spellbooks.utils.attack.shape.ArcShape;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericCopyOwnerTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericFollowOwnerGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericProtectOwnerTargetGoal;

import net.miauczel.legendary_monsters.effect.ModEffects;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn.FlamebornGuardBlockGoal;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn.FlamebornGuardEntity;
import net.miauczel.legendary_monsters.entity.ai.goal.IAttackGoal;
import net.miauczel.legendary_monsters.entity.ai.goal.IMoveGoal;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SummonedFlamebornGuard extends FlamebornGuardEntity implements IMagicSummon {
    public SummonedFlamebornGuard(EntityType<? extends FlamebornGuardEntity> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 0;
    }

    /**
     * Runs the type-based constructor with the SUMMONED_FLAMEBORN_GUARD registry entry first, then
     * records owner through SummonManager.
     */
    public SummonedFlamebornGuard(Level level, LivingEntity owner) {
        this(LSEntityRegistry.SUMMONED_FLAMEBORN_GUARD.get(), level);
        SummonManager.setOwner(this, owner);
    }

    /**
     * Returns null whenever m_5776_ on the level is true, so every caller here sees no owner on
     * that side; otherwise it uses the default IMagicSummon lookup.
     */
    @Override
    public Entity getSummoner() {
        return this.m_9236_().m_5776_() ? null : IMagicSummon.super.getSummoner();
    }

    /**
     * The summoner itself counts as an ally before isAlliedHelper is asked; when getSummoner
     * returns null the owner check is skipped entirely.
     */
    @Override
    public boolean m_7307_(Entity target) {
        if (getSummoner() != null) {
            if (getSummoner() == target) {
                return true;
            }
        }
        return this.isAlliedHelper(target);
    }

    /**
     * Fills two goal lists, each entry under the number passed first: f_21345_ takes the block,
     * attack, movement, follow and look goals, and f_21346_ takes only the target-picking goals.
     */
    @Override
    public void m_8099_() {
        // The block goal is the only entry at 0. When it stops, the parent's stop runs first, then
        // the next attack is rerolled and block_cooldown is set to 60.
        this.f_21345_.m_25352_(0, new FlamebornGuardBlockGoal(this, 4, 4, 0, 26, 26) {
            @Override
            public void m_8041_() {
                super.m_8041_();
                SummonedFlamebornGuard.this.randomizeAttacks();
                SummonedFlamebornGuard.this.block_cooldown = 60;
            }
        });
        // Starts only when the parent check passes, a target exists, the next sweep type is 1 and
        // a roll from m_188501_ times 100 is under 20. A roll of 0.15 gives 15 and passes, while
        // 0.25 gives 25 and fails. Unlike the block goal, it rerolls before calling the parent's
        // stop.
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 2, 0, 40, 35, 3.5f) {
            @Override
            public void m_8041_() {
                SummonedFlamebornGuard.this.randomizeAttacks();
                super.m_8041_();
            }

            @Override
            public boolean m_8036_() {
                return super.m_8036_() &&  SummonedFlamebornGuard.this.m_217043_().m_188501_() * 100.0F < 20.0f  && SummonedFlamebornGuard.this.m_5448_() != null && SummonedFlamebornGuard.this.getNextSweepType() == 1;
            }
        });
        // Shares number 1 with the sweep attack but has no sweep-type condition, only a target and
        // a roll scaled by 100 under 16. A roll of 0.10 gives 10 and passes, while 0.20 gives 20
        // and fails.
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 5, 0, 60, 50, 3.5f) {
            @Override
            public void m_8041_() {
                SummonedFlamebornGuard.this.randomizeAttacks();
                super.m_8041_();
            }
            @Override
            public boolean m_8036_() {
                return super.m_8036_() &&  SummonedFlamebornGuard.this.m_217043_().m_188501_() * 100.0F < 16.0f  && SummonedFlamebornGuard.this.m_5448_() != null;
            }
        });
        this.f_21345_.m_25352_(2, new IMoveGoal(this,false,3.0D));
        this.f_21345_.m_25352_(6, new GenericFollowOwnerGoal(this, this::getSummoner, 3.0, 8.0f, 6.0f, false,50));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 4.0f, 1.0f));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Mob.class, 8.0f));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Whoever hurt the owner is checked first at 1, the owner's own victim at 2, then
        // protecting and copying the owner's target.
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(3, new GenericProtectOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(4, new GenericCopyOwnerTargetGoal(this, this::getSummoner));

        // Retaliation goal at the lowest target number; its test matches only the summoner.
        this.f_21346_.m_25352_(5, new GenericHurtByTargetGoal(this, entity -> entity == getSummoner()));
    }

    /**
     * Damage flagged by shouldIgnoreDamage returns false here and never reaches the parent's
     * handling.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (shouldIgnoreDamage(source)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    /**
     * onDeathHelper runs before the parent's death handling.
     */
    @Override
    public void m_6667_(DamageSource damageSource) {
        onDeathHelper();
        super.m_6667_(damageSource);
    }

    /**
     * Does nothing while the level's f_46443_ is set. Otherwise it spawns 25 f_123759_ particles
     * at the guard's coordinates and then calls m_146870_.
     */
    @Override
    public void onUnSummon() {
        if (!this.m_9236_().f_46443_) {
            MagicManager.spawnParticles(m_9236_(), ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 25, .4, .8, .4, .03, false);
            this.m_146870_();
        }
    }

    /**
     * onRemovedHelper runs before the parent's removal logic.
     */
    @Override
    public void onRemovedFromWorld() {
        onRemovedHelper(this);
        super.onRemovedFromWorld();
    }

    /**
     * Builds one arc hit. Range and height size it, forwardOffset moves it ahead, and arcDegrees
     * with sideOffset shape the ArcShape. Damage is the Attributes.f_22281_ value read at call
     * time, shields get brokenShieldTicks, and the sound plays with 1.0 and pitch.
     */
    public void SideAreaAttack(
            float range,
            float height,
            float arcDegrees,
            float sideOffset,
            float forwardOffset,
            float damage,
            int brokenShieldTicks,
            boolean canStun,
            boolean canLaunch,
            SoundEvent soundEvent,
            float pitch
    ) {
        AttackUtils.Builder builder = AttackUtils.performAttack(
                        this,
                        range,
                        height,
                        forwardOffset,
                        0.0f,
                        new ArcShape(arcDegrees, sideOffset, 0.0f, 0.0f)
                )
                .mobAttackDamage((float) this.m_21133_(Attributes.f_22281_))
                .shieldBreak(brokenShieldTicks)
                .hitSound(soundEvent, 1.0f, pitch);

        // Extras must be added before execute runs. Stun is added with 20, and launch adds a
        // knockup of 1.0.
        if (canStun) {
            builder.mobEffect(ModEffects.STUN.get(),20);
        }
        if (canLaunch) {
            builder.knockup(1.0f);
        }
        builder.execute();
    }
}
