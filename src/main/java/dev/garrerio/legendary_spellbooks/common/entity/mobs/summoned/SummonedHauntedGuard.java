/*
 * Makes the haunted guard an owned summon. The owner constructor stores the owner through
 * SummonManager, and getSummoner feeds the ally test, follow goal and owner-aware target goals.
 * Its four attack goals pass a random roll rather than rerolled attack types, and one of them also
 * waits on slamCooldown. UpdateWithAttack reads the current attack state and attackTicks to fire
 * dashes, arm-swing sounds and the slash or stab hits on exact ticks. Both hits are arcs of 4 by 4
 * that use the mob's attack attribute and the same limit on its current target.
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

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.AbandonedCrypt.HauntedGuardEntity;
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

public class SummonedHauntedGuard extends HauntedGuardEntity implements IMagicSummon {
    public SummonedHauntedGuard(EntityType<? extends HauntedGuardEntity> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 0;
    }

    /**
     * Builds through the SUMMONED_HAUNTED_GUARD type, then records owner with SummonManager.
     */
    public SummonedHauntedGuard(Level level, LivingEntity owner) {
        this(LSEntityRegistry.SUMMONED_HAUNTED_GUARD.get(), level);
        SummonManager.setOwner(this, owner);
    }


    /**
     * Null while the level's m_5776_ is true; otherwise the IMagicSummon default result.
     */
    @Override
    public Entity getSummoner() {
        return this.m_9236_().m_5776_() ? null : IMagicSummon.super.getSummoner();
    }

    /**
     * The owner is accepted as an ally directly; everything else goes to isAlliedHelper.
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
     * The second numbers of the attack goals, 2, 4, 6 and 5, are the attack states
     * UpdateWithAttack reacts to.
     */
    @Override
    public void m_8099_() {
        // Passes when a roll from m_188501_ times 35 is under 16. A roll of 0.4 gives 14 and
        // passes, while 0.5 gives 17.5 and fails. A target must also exist.
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 2, 0, 40, 40, 4.0f) {

            @Override
            public boolean m_8036_() {
                return super.m_8036_() &&  SummonedHauntedGuard.this.m_217043_().m_188501_() * 35.0F < 16.0f   && SummonedHauntedGuard.this.m_5448_() != null;
            }
        });
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 4, 0, 40, 40, 4.0f) {

            @Override
            public boolean m_8036_() {
                return super.m_8036_() &&  SummonedHauntedGuard.this.m_217043_().m_188501_() * 35.0F < 16.0f && SummonedHauntedGuard.this.m_5448_() != null;
            }
        });
        // Stopping sets slamCooldown to 20. Starting again needs slamCooldown at 0 or below, plus
        // the same roll and target checks.
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 6, 0, 33, 33, 4.0f) {

            @Override
            public void m_8041_() {
                slamCooldown= 20;
                super.m_8041_();
            }

            @Override
            public boolean m_8036_() {
                return super.m_8036_() &&  SummonedHauntedGuard.this.m_217043_().m_188501_() * 35.0F < 16.0f &&  SummonedHauntedGuard.this.slamCooldown<=0 && SummonedHauntedGuard.this.m_5448_() != null;
            }
        });
        // Here the roll times 35 must be under 50, which fails only for a roll of 50/35 (about
        // 1.43) or more; a roll of 0.9 gives 31.5 and passes.
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 5, 0, 63, 63, 4.0f) {

            @Override
            public boolean m_8036_() {
                return super.m_8036_() &&  SummonedHauntedGuard.this.m_217043_().m_188501_() * 35.0F < 50.0f && SummonedHauntedGuard.this.m_5448_() != null ;
            }
        });
        this.f_21345_.m_25352_(2, new IMoveGoal(this,false,3.0D));
        // Unlike the Flameborn summons, this one also strolls at random, at 3 in f_21345_.
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 3.0D));
        this.f_21345_.m_25352_(6, new GenericFollowOwnerGoal(this, this::getSummoner, 3.0, 8.0f, 6.0f, false,50));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 4.0f, 1.0f));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Mob.class, 8.0f));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Owner's victim first, owner's attacker second, then protect and copy goals.
        this.f_21346_.m_25352_(1, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(3, new GenericProtectOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(4, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        // Retaliation goal whose test matches only the summoner.
        this.f_21346_.m_25352_(5, new GenericHurtByTargetGoal(this, entity -> entity == getSummoner()));

    }

    /**
     * Sources flagged by shouldIgnoreDamage are dropped with false before the parent sees them.
     */
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (shouldIgnoreDamage(pSource)) {
            return false;
        }
        return super.m_6469_(pSource, pAmount);
    }

    /**
     * onDeathHelper runs ahead of the parent's death handling.
     */
    @Override
    public void m_6667_(DamageSource pDamageSource) {
        onDeathHelper();
        super.m_6667_(pDamageSource);
    }

    /**
     * While f_46443_ is set nothing happens; otherwise 25 f_123759_ particles appear at the
     * guard's coordinates before m_146870_ is called.
     */
    @Override
    public void onUnSummon() {
        if (!this.m_9236_().f_46443_) {
            MagicManager.spawnParticles(m_9236_(), ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 25, .4, .8, .4, .03, false);
            this.m_146870_();
        }
    }

    /**
     * onRemovedHelper is called first, then the parent's removal.
     */
    @Override
    public void onRemovedFromWorld() {
        onRemovedHelper(this);
        super.onRemovedFromWorld();
    }

    /**
     * Each step tests attackTicks for equality, so it fires only on a call where attackTicks holds
     * exactly that value. Calling again with the same value would repeat the step.
     */
    public void UpdateWithAttack(){
        // State 2: a 0.2 dash and a swing at pitch 1.5 on tick 17, then the slash lands 3 ticks
        // later on 20.
        if (getAttackState() == 2) {
            if (this.attackTicks==17){
                this.calculatedDash(0.2F);
                this.handleAttackEffect(1.5F);
            }
            if (this.attackTicks==20){
                slashAttack();
            }
        }
        // State 4 follows the same dash-then-hit pattern two ticks earlier and ends with a stab on
        // 18.
        if (getAttackState() == 4){
            if (this.attackTicks==15){
                this.calculatedDash(0.2F);
                this.handleAttackEffect(1.5F);
            }
            if (this.attackTicks==18){
                stabAttack();
            }
        }
        // State 6 has no dash: a swing on 9, then a stab on 13.
        if (getAttackState() == 6){
            if (this.attackTicks==9){
                this.handleAttackEffect(1.5F);
            }
            if (this.attackTicks==13){
                stabAttack();
            }
        }
        // State 5 strikes twice: a higher-pitched swing on 9 and a stab on 13, then a dash with a
        // swing on 41 and a slash on 44.
        if (getAttackState() == 5){
            if (this.attackTicks==9){
                this.handleAttackEffect(2.0F);
            }
            if (this.attackTicks==13){
                stabAttack();
            }
            if (this.attackTicks==41){
                this.calculatedDash(0.2F);
                this.handleAttackEffect(1.5F);
            }
            if (this.attackTicks==44){
                slashAttack();
            }
        }

    }

    /**
     * Plays the arm-swing sound through m_5496_ with 1.0 and the pitch given; only the pitch
     * changes between calls.
     */
    private void handleAttackEffect(float pitch) {
        this.m_5496_(ModSounds.GENERIC_ARM_SWING.get(), 1.0F, pitch);
    }

    /**
     * A 180-degree arc centred on the guard with no forward offset. Damage is read from
     * Attributes.f_22281_ when the hit runs, and limitHit receives the current m_5448_ target with
     * 5.
     */
    private void slashAttack() {
        AttackUtils.performAttack(
                        this,
                        4.0f,     // range
                        4.0f,    // height
                        0.0f, // forwardOffset
                        0.0f,
                        new ArcShape(180, 0.0f, 0.0f, 0.0f)
                ).mobAttackDamage((float) this.m_21133_(Attributes.f_22281_))
                .hitSound(ModSounds.POSESSED_PALADIN_ATTACK3.get())
                .limitHit(this.m_5448_(), 5)
                .execute();
    }

    /**
     * Same as slashAttack except that the arc narrows to 100 degrees.
     */
    private void stabAttack() {
        AttackUtils.performAttack(
                        this,
                        4.0f,     // range
                        4.0f,    // height
                        0.0f, // forwardOffset
                        0.0f,
                        new ArcShape(100, 0.0f, 0.0f, 0.0f)
                ).mobAttackDamage((float) this.m_21133_(Attributes.f_22281_))
                .hitSound(ModSounds.POSESSED_PALADIN_ATTACK3.get())
                .limitHit(this.m_5448_(), 5)
                .execute();
    }
}
