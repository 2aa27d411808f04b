/*
 * Makes the Flameborn warrior an owned summon. The owner constructor records the owner through
 * SummonManager, and getSummoner feeds the ally test, the follow goal and the owner-aware target
 * goals. Four attack goals share number 1 and choose between themselves by the next hit or
 * double-hit type; each rerolls through randomizeAttacks before its parent stop runs. Damage
 * filtering, death, unsummoning and removal pass through the IMagicSummon helpers. SideAreaAttack
 * builds a single arc hit with no stun or launch options.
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

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn.FlamebornWarriorEntity;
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

public class SummonedFlamebornWarrior extends FlamebornWarriorEntity implements IMagicSummon {
    public SummonedFlamebornWarrior(EntityType<? extends FlamebornWarriorEntity> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 0;
    }

    /**
     * Runs the type-based constructor with SUMMONED_FLAMEBORN_WARRIOR, then records owner through
     * SummonManager.
     */
    public SummonedFlamebornWarrior(Level level, LivingEntity owner) {
        this(LSEntityRegistry.SUMMONED_FLAMEBORN_WARRIOR.get(), level);
        SummonManager.setOwner(this, owner);
    }


    /**
     * Gives null when the level's m_5776_ is true; otherwise it defers to the IMagicSummon
     * default.
     */
    @Override
    public Entity getSummoner() {
        return this.m_9236_().m_5776_() ? null : IMagicSummon.super.getSummoner();
    }

    /**
     * The summoner is treated as an ally first; any other entity, or any entity when there is no
     * summoner, is decided by isAlliedHelper.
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
     * No block goal here. All four attack goals sit at 1 and differ in the hit-type conditions
     * they require.
     */
    @Override
    public void m_8099_() {
        // Requires a target and getNextHitType equal to 1. Its stop rerolls the types before the
        // parent's stop, so the next check reads a fresh value.
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 2, 0, 49, 49, 3.5f) {
            @Override
            public void m_8041_() {
                SummonedFlamebornWarrior.this.randomizeAttacks();
                super.m_8041_();
            }

            @Override
            public boolean m_8036_() {
                return super.m_8036_() &&  SummonedFlamebornWarrior.this.m_5448_() != null && SummonedFlamebornWarrior.this.getNextHitType() == 1;
            }
        });
        // Same numbers as the first goal except for the 3, and it waits for a hit type of 2
        // instead.
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 3, 0, 49, 49, 3.5f) {
            @Override
            public void m_8041_() {
                SummonedFlamebornWarrior.this.randomizeAttacks();
                super.m_8041_();
            }
            @Override
            public boolean m_8036_() {
                return super.m_8036_() &&  SummonedFlamebornWarrior.this.m_5448_() != null && SummonedFlamebornWarrior.this.getNextHitType() == 2;
            }
        });
        // Gated by getNextDoubleHitType rather than getNextHitType. Its numbers match the
        // hit-type-2 goal exactly.
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 3, 0, 49, 49, 3.5f) {
            @Override
            public void m_8041_() {
                SummonedFlamebornWarrior.this.randomizeAttacks();
                super.m_8041_();
            }
            @Override
            public boolean m_8036_() {
                return super.m_8036_() &&  SummonedFlamebornWarrior.this.m_5448_() != null && SummonedFlamebornWarrior.this.getNextDoubleHitType() == 1;
            }
        });
        // Uses longer values (62) and the same hit-type-1 condition as the first attack goal, so
        // both can pass together.
        this.f_21345_.m_25352_(1, new IAttackGoal(this, 0, 5, 0, 62, 62, 3.5f) {
            @Override
            public void m_8041_() {
                SummonedFlamebornWarrior.this.randomizeAttacks();
                super.m_8041_();
            }
            @Override
            public boolean m_8036_() {
                return super.m_8036_() &&  SummonedFlamebornWarrior.this.m_5448_() != null && SummonedFlamebornWarrior.this.getNextHitType() == 1;
            }
        });
        this.f_21345_.m_25352_(2, new IMoveGoal(this,false,3.0D));
        this.f_21345_.m_25352_(6, new GenericFollowOwnerGoal(this, this::getSummoner, 3.0, 8.0f, 6.0f, false,50));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 4.0f, 1.0f));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Mob.class, 8.0f));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // The owner's victim is picked first at 1 and the owner's attacker at 2, the reverse of
        // the guard's order.
        this.f_21346_.m_25352_(1, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(3, new GenericProtectOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(4, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        // The test given matches only the summoner.
        this.f_21346_.m_25352_(5, new GenericHurtByTargetGoal(this, entity -> entity == getSummoner()));
    }

    /**
     * Returns false without calling the parent whenever shouldIgnoreDamage accepts the source.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (shouldIgnoreDamage(source)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    /**
     * onDeathHelper is called before the parent's death logic runs.
     */
    @Override
    public void m_6667_(DamageSource damageSource) {
        onDeathHelper();
        super.m_6667_(damageSource);
    }

    /**
     * Only acts while f_46443_ is false: it spawns 25 f_123759_ particles at the warrior's
     * coordinates, then calls m_146870_.
     */
    @Override
    public void onUnSummon() {
        if (!this.m_9236_().f_46443_) {
            MagicManager.spawnParticles(m_9236_(), ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 25, .4, .8, .4, .03, false);
            this.m_146870_();
        }
    }

    /**
     * onRemovedHelper(this) comes before the parent's removal.
     */
    @Override
    public void onRemovedFromWorld() {
        onRemovedHelper(this);
        super.onRemovedFromWorld();
    }

    /**
     * One chained arc hit. Range, height and forwardOffset place it, and arcDegrees with
     * sideOffset shape it. Damage is the current Attributes.f_22281_ value, shields get
     * brokenShieldTicks, and the sound plays with 1.0 and pitch. Nothing is applied until execute
     * runs.
     */
    public void SideAreaAttack(
            float range,
            float height,
            float arcDegrees,
            float sideOffset,
            float forwardOffset,
            float damage,
            int brokenShieldTicks,
            SoundEvent soundEvent,
            float pitch
    ) {
        AttackUtils.performAttack(
                        this,
                        range,
                        height,
                        forwardOffset,
                        0.0f,
                        new ArcShape(arcDegrees, sideOffset, 0.0f, 0.0f)
                ).mobAttackDamage((float) this.m_21133_(Attributes.f_22281_))
                .shieldBreak(brokenShieldTicks)
                .hitSound(soundEvent, 1.0f, pitch)
                .execute();
    }
}
