/*
 * Describes an area attack as a chain of calls and runs it on the server. performAttack captures
 * the attacker, reach, offsets and hit shape in a Builder. Each chained call appends a filter, a
 * per-target effect or a once-per-attack global effect to its list, in call order. execute then
 * finds living entities near the attacker, keeps those the shape accepts, and runs the lists.
 * Nothing is cleared after execute, so calling it again repeats every filter and effect.
 */
package dev.garrerio.legendary_spellbooks.utils.attack;

import dev.garrerio.legendary_spellbooks.utils.MovementUtils;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.GlobalEffect;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.GlobalEffectList;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.TargetEffect;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.TargetEffectList;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.TargetFilterList;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.filter.LimitedHitTargetFilter;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.global.HitSoundEffect;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.global.SelfEffectEffect;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.target.DamageEffect;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.target.DirectionalKnockbackEffect;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.target.KnockbackEffect;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.target.MobEffectEffect;
import dev.garrerio.legendary_spellbooks.utils.attack.effect.target.ShieldBreakEffect;
import dev.garrerio.legendary_spellbooks.utils.attack.shape.Shape;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class AttackUtils {
    public static Builder performAttack(
            LivingEntity attacker,
            float range,
            float height,
            float forwardOffset,
            float heightOffset,
            Shape shape
    ) {
        return new Builder(attacker, range, height, forwardOffset, heightOffset, shape);
    }

    /**
     * Holds the attack geometry as final settings plus three mutable lists that the chained
     * methods fill. Each method returns this so calls can be chained before execute.
     */
    public static class Builder {
        private final LivingEntity attacker;
        private final float range;
        private final float height;
        private final float forwardOffset;
        private final float heightOffset;
        private final Shape shape;

        private final TargetFilterList targetFilters = new TargetFilterList();
        private final TargetEffectList targetEffects = new TargetEffectList();
        private final GlobalEffectList globalEffects = new GlobalEffectList();

        public Builder(
                LivingEntity attacker,
                float range,
                float height,
                float forwardOffset,
                float heightOffset,
                Shape shape
        ) {
            this.attacker = attacker;
            this.range = range;
            this.height = height;
            this.forwardOffset = forwardOffset;
            this.heightOffset = heightOffset;
            this.shape = shape;
        }

        public Builder limitHit(LivingEntity target, int maxHit) {
            targetFilters.add(new LimitedHitTargetFilter(target, maxHit));

            return this;
        }

        public Builder damage(float amount, DamageSource source) {
            targetEffects.add(new DamageEffect(amount, source));

            return this;
        }

        /**
         * Uses a damage source built from the attacker itself rather than one passed in.
         */
        public Builder mobAttackDamage(float amount) {
            targetEffects.add(new DamageEffect(
                    amount,
                    attacker.m_269291_().m_269333_(attacker)
            ));

            return this;
        }

        /**
         * The direction comes from the attacker's yaw only, so knockbackForward, knockbackRight
         * and knockbackLeft push horizontally whatever the attacker's pitch.
         */
        public Builder knockbackForward(float strength) {
            float yaw = attacker.m_146908_();
            Vec3 direction = MovementUtils.forward(yaw);

            return knockback(direction, strength);
        }

        public Builder knockbackRight(float strength) {
            float yaw = attacker.m_146908_();
            Vec3 direction = MovementUtils.right(yaw);

            return knockback(direction, strength);
        }

        public Builder knockbackLeft(float strength) {
            float yaw = attacker.m_146908_();
            Vec3 direction = MovementUtils.left(yaw);

            return knockback(direction, strength);
        }

        /**
         * yawOffset is added to the attacker's yaw, but pitchOffset is used as the whole pitch,
         * and positive values point downward as in MovementUtils.forward3D.
         */
        public Builder knockbackAngle(float yawOffset, float pitchOffset, float strength) {
            float yaw = attacker.m_146908_();
            Vec3 direction = MovementUtils.forward3D(yaw + yawOffset, pitchOffset);

            return knockback(direction, strength);
        }

        /**
         * Private overload shared by the directional helpers. The public knockback(float) instead
         * adds a KnockbackEffect that takes no direction.
         */
        private Builder knockback(Vec3 direction, float strength) {
            targetEffects.add(new DirectionalKnockbackEffect(direction, strength));

            return this;
        }

        public Builder knockback(float strength) {
            targetEffects.add(new KnockbackEffect(strength));

            return this;
        }

        /**
         * Pushes straight up, (0, 1, 0), through the directional knockback path.
         */
        public Builder knockup(float strength) {
            return knockback(new Vec3(0, 1, 0), strength);
        }

        public Builder shieldBreak(int ticks) {
            targetEffects.add(new ShieldBreakEffect(ticks));

            return this;
        }

        public Builder mobEffect(MobEffect effect, int duration, int amplifier) {
            targetEffects.add(new MobEffectEffect(
                    effect,
                    duration,
                    amplifier
            ));

            return this;
        }

        /**
         * Defaults to duration 100 and amplifier 0, and selfEffect uses the same defaults.
         */
        public Builder mobEffect(MobEffect effect) {
            return mobEffect(effect, 100, 0);
        }

        public Builder mobEffect(MobEffect effect, int duration) {
            return mobEffect(effect, duration, 0);
        }

        public Builder hitSound(SoundEvent sound, float volume, float pitch, SoundSource source) {
            globalEffects.add(new HitSoundEffect(
                    sound,
                    volume,
                    pitch,
                    source
            ));

            return this;
        }

        /**
         * Defaults to volume 1, pitch 1 and SoundSource.NEUTRAL.
         */
        public Builder hitSound(SoundEvent sound) {
            return hitSound(sound, 1.0f, 1.0f, SoundSource.NEUTRAL);
        }

        public Builder hitSound(SoundEvent sound, float volume, float pitch) {
            return hitSound(sound, volume, pitch, SoundSource.NEUTRAL);
        }

        public Builder selfEffect(MobEffect effect, int duration, int amplifier) {
            globalEffects.add(new SelfEffectEffect(
                    effect,
                    duration,
                    amplifier
            ));

            return this;
        }

        public Builder selfEffect(MobEffect effect) {
            return selfEffect(effect, 100, 0);
        }

        public Builder selfEffect(MobEffect effect, int duration) {
            return selfEffect(effect, duration, 0);
        }

        public Builder addTargetEffect(TargetEffect effect) {
            targetEffects.add(effect);

            return this;
        }

        public Builder addGlobalEffect(GlobalEffect effect) {
            globalEffects.add(effect);

            return this;
        }

        public boolean execute() {
            // On the client side it returns false before touching anything, so effects only run on
            // the server side.
            if (attacker.m_9236_().m_5776_()) return false;

            Vec3 origin = computeOrigin();

            // The search box grows the attacker's own bounding box by range horizontally and by
            // height vertically, not a box around origin. A forwardOffset larger than range can
            // therefore place the shape where no candidates were gathered.
            AABB box = attacker.m_20191_().m_82377_(range, height, range);

            // Excludes the attacker, entities that are no longer alive, and entities the attacker
            // counts as allied.
            List<LivingEntity> candidates = attacker.m_9236_().m_6443_(
                    LivingEntity.class,
                    box,
                    entity ->
                            entity != attacker
                                    && entity.m_6084_()
                                    && !attacker.m_7307_(entity)
            );

            List<LivingEntity> hitTargets = new ArrayList<>();

            for (LivingEntity target : candidates) {
                if (shape.test(attacker, origin, range, height, target)) {
                    hitTargets.add(target);
                }
            }

            // Sorts nearest first by squared distance to the attacker, so filters and effects see
            // targets in that order.
            hitTargets.sort((a, b) -> Double.compare(a.m_20280_(attacker), b.m_20280_(attacker)));

            // Global effects run once, before filtering, and receive the unfiltered list, so a hit
            // sound can play even when the filters then drop every target.
            if (!hitTargets.isEmpty()) {
                globalEffects.applyAll(attacker, origin, hitTargets);
            }

            // The filters get hitTargets itself, and only what remains in that list afterwards
            // reaches the effects loop and the return value.
            targetFilters.applyFilters(hitTargets, attacker);

            for (LivingEntity target : hitTargets) {
                targetEffects.applyAll(attacker, target);
            }

            // True only if at least one target is left after filtering.
            return !hitTargets.isEmpty();
        }

        private Vec3 computeOrigin() {
            // Steps forwardOffset along the normalized look vector, pitch included, then
            // heightOffset straight up: from (0, 64, 0) looking along +z, offsets 2 and 1 give (0,
            // 65, 2).
            Vec3 look = attacker.m_20154_().m_82541_();
            Vec3 origin = attacker.m_20182_().m_82549_(look.m_82490_(forwardOffset));

            return origin.m_82520_(0, heightOffset, 0);
        }
    }
}
