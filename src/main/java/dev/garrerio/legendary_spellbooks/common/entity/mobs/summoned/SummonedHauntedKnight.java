/*
 * Owner-bound version of HauntedKnightEntity that fights for whoever summoned it. The second
 * constructor stores the owner through SummonManager, and getSummoner feeds that owner to the ally
 * check, the follow goal and the target goals set up in m_8099_. Damage, death and removal pass
 * through IMagicSummon helpers before the parent logic runs. Three attack goals start moves, and
 * UpdateWithAttack times their sounds, dashes and arc hits by getAttackState() and attackTicks.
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

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.AbandonedCrypt.HauntedKnightEntity;
import net.miauczel.legendary_monsters.entity.ai.goal.IAttackGoal;
import net.miauczel.legendary_monsters.entity.ai.goal.IMoveGoal;
import net.miauczel.legendary_monsters.sound.ModSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SummonedHauntedKnight extends HauntedKnightEntity implements IMagicSummon {

    public SummonedHauntedKnight(EntityType<? extends HauntedKnightEntity> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 0;
    }

    /**
     * Delegates with the registered SUMMONED_HAUNTED_KNIGHT type, so f_21364_ is zeroed here too,
     * and only then stores the owner.
     */
    public SummonedHauntedKnight(Level level, LivingEntity owner) {
        this(LSEntityRegistry.SUMMONED_HAUNTED_KNIGHT.get(), level);
        SummonManager.setOwner(this, owner);
    }

    /**
     * Returns null whenever m_9236_().m_5776_() is true, so the ally check and every goal given
     * this::getSummoner see no owner in that case.
     */
    @Override
    public Entity getSummoner() {
        if (m_9236_().m_5776_()) {
            return null;
        } else {
            return IMagicSummon.super.getSummoner();
        }
    }

    @Override
    public boolean m_7307_(Entity entity) {
        // The null check stops a null argument from matching a missing summoner; anything other
        // than the summoner is decided by isAlliedHelper.
        if (this.getSummoner() != null && this.getSummoner() == entity) {
            return true;
        } else {
            return this.isAlliedHelper(entity);
        }
    }

    @Override
    public void m_8099_() {
        // All three attack goals add two start checks: m_5448_() must be non-null and the
        // m_188501_() roll times 35 must be below 16, so a roll of 0.4 (14) passes and 0.5 (17.5)
        // fails. This goal also needs parryCooldown at or below zero, and stopping it sets
        // parryCooldown to 20, so it cannot restart until that value is back at or below zero.
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 2, 0, 28, 28, 3){
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && (SummonedHauntedKnight.this.m_217043_().m_188501_() * 35f)< 16 && (SummonedHauntedKnight.this.m_5448_() != null && parryCooldown <= 0);
            }
            @Override
            public void m_8041_() {
                parryCooldown = 20;
                super.m_8041_();
            }
        });
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 4, 0, 48, 48, 3){
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && (SummonedHauntedKnight.this.m_217043_().m_188501_() * 35f)< 16 && (SummonedHauntedKnight.this.m_5448_() != null);
            }
        });
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 5, 0, 44, 48, 3){
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && (SummonedHauntedKnight.this.m_217043_().m_188501_() * 35f)< 16&& (SummonedHauntedKnight.this.m_5448_() != null);
            }
        });

        this.f_21345_.m_25352_(2, new IMoveGoal(this, false, 3.0));


        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 3.0D));
        this.f_21345_.m_25352_(6, new GenericFollowOwnerGoal(this, this::getSummoner, 3.0, 8.0f, 6.0f, false, 50.0f));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 4f, 1.0f));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Mob.class, 8f));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // Each target goal gets this::getSummoner, so the owner is read through getSummoner rather
        // than stored here.
        this.f_21346_.m_25352_(1, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(3, new GenericProtectOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(4, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        // This predicate matches only the summoner.
        this.f_21346_.m_25352_(5, new GenericHurtByTargetGoal(this, entity -> entity == this.getSummoner()));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Ignored sources return false before the parent's damage handling runs.
        if (this.shouldIgnoreDamage(source)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        // As with damage and removal, the helper runs before the parent method.
        this.onDeathHelper();
        super.m_6667_(damageSource);
    }

    @Override
    public void onUnSummon() {
        // Acts only when f_46443_ is false: particles at the knight's position through
        // MagicManager, then m_146870_().
        if (!this.m_9236_().f_46443_) {
            MagicManager.spawnParticles(m_9236_(), ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 25, 0.4, 0.8, 0.4, 0.03, false);
            this.m_146870_();
        }
    }

    @Override
    public void onRemovedFromWorld() {
        this.onRemovedHelper(this);
        super.onRemovedFromWorld();
    }

    @Override
    public void UpdateWithAttack() {
        // Each event fires on one exact attackTicks value, and states other than 2, 4 and 5 do
        // nothing. State 2: sound at 3, hit at 9. State 4: sound at 6, hits at 9 and 28, dash with
        // sound at 26. State 5: dash with sound at 9 and 23, each followed by a hit three ticks
        // later at 12 and 26.
        if(getAttackState()==2) {
            if (attackTicks == 3) {
                handleAttackEffect(2f);
            }
            if (attackTicks == 9) attack();
        }
        if(getAttackState()==4){
            if (attackTicks == 6){
                handleAttackEffect(2f);
            }
            if (attackTicks == 9||attackTicks==28) attack();
            if (attackTicks==26){
                calculatedDash(0.2f);
                handleAttackEffect(2f);
            }
        }
        if(getAttackState()==5){
            if (attackTicks == 9||attackTicks==23) {
                calculatedDash(0.2f);
                handleAttackEffect(2f);
            }
            if (attackTicks == 12||attackTicks==26) attack();
        }
    }
    private void handleAttackEffect(float pitch) {
        this.m_5496_(ModSounds.GENERIC_ARM_SWING.get(), 1f, pitch);
    }
    private void attack(){
        // Damage comes from the f_22281_ attribute cast to float; limitHit gets the current
        // m_5448_() and 4, and execute() runs the built attack.
        AttackUtils.performAttack(
                this,
                4f,
                3f,
                0f,
                0f,
                new ArcShape(100f, 0f, 0f, 0f)
        ).mobAttackDamage((float) this.m_21133_(Attributes.f_22281_))
         .hitSound(ModSounds.POSESSED_PALADIN_ATTACK3.get())
         .limitHit(this.m_5448_(),4)
         .execute();
    }


}
