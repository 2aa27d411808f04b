/*
 * Builds facing vectors from yaw and pitch and adjusts velocities: pushing an entity, turning a
 * horizontal heading by a capped angle, and two homing routines. steerXZ uses MathUtils for the
 * unsigned angle and the turning sign, and both homing methods go through it, so its turn limit
 * bounds how far their heading changes per call.
 */
package dev.garrerio.legendary_spellbooks.utils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public final class MovementUtils {
    /**
     * Yaw 0 faces +z and yaw 90 faces -x. right and left offset the yaw by ±90, so at yaw 0 right
     * is (-1, 0, 0).
     */
    public static Vec3 forward(float yaw) {
        double radians = Math.toRadians(yaw);

        double x = -Math.sin(radians);
        double z = Math.cos(radians);

        return new Vec3(x, 0.0, z);
    }

    public static Vec3 forward3D(float yaw, float pitch) {
        double yawRadians = Math.toRadians(yaw);
        double pitchRadians = Math.toRadians(pitch);

        double x = -Math.sin(yawRadians) * Math.cos(pitchRadians);
        // Positive pitch points down: pitch 90 gives (0, -1, 0).
        double y = -Math.sin(pitchRadians);
        double z = Math.cos(yawRadians) * Math.cos(pitchRadians);

        return new Vec3(x, y, z).m_82541_();
    }

    public static Vec3 right(float yaw) {
        return forward(yaw + 90.0f);
    }

    public static Vec3 left(float yaw) {
        return forward(yaw - 90.0f);
    }

    /**
     * The weights are not normalized, so their sum scales the length of the result.
     */
    public static Vec3 blendForwardInertia(Vec3 forward, Vec3 inertia,
                                           double forwardWeight, double inertiaWeight) {
        Vec3 accel = forward.m_82490_(forwardWeight);
        Vec3 inertial = inertia.m_82490_(inertiaWeight);

        return accel.m_82549_(inertial);
    }

    public static void push(Entity entity, Vec3 direction, double strength) {
        // Near-zero directions are skipped because they have no direction to normalize. Otherwise
        // strength is added to the current velocity along the unit direction.
        if (direction.m_82556_() < 1e-6) {
            return;
        }

        Vec3 normalized = direction.m_82541_();
        Vec3 push = normalized.m_82490_(strength);
        Vec3 newVelocity = entity.m_20184_().m_82549_(push);

        entity.m_20256_(newVelocity);
    }


    public static Vec3 steerXZ(Vec3 from, Vec3 to, double turnLimitDeg) {
        double angleDiff = MathUtils.angleBetweenXZ(from, to);
        int sign = MathUtils.rotationSignXZ(from, to);

        // A heading that is already aligned, exactly opposite or zero-length leaves from
        // unchanged. Otherwise from turns by at most turnLimitDeg: (1, 0, 0) toward (0, 0, 1) with
        // a limit of 3 yields (cos 3°, 0, sin 3°).
        if (angleDiff < 0.001 || sign == 0) return from;

        double smoothAngle = Math.min(angleDiff, turnLimitDeg);
        double radians = Math.toRadians(smoothAngle) * sign;

        double cos = Math.cos(radians);
        double sin = Math.sin(radians);

        double x = from.f_82479_ * cos - from.f_82481_ * sin;
        double z = from.f_82479_ * sin + from.f_82481_ * cos;

        return MathUtils.normalizeXZ(new Vec3(x, 0, z));
    }

    public static Vec3 homingXZ(Vec3 velocity, Vec3 position, Vec3 to) {
        double speed = velocity.m_165924_();

        // Horizontal speed below 0.001 falls back to 0.6, and a velocity with no horizontal
        // heading aims straight at the target. The heading then moves 8% toward the target, capped
        // at 3 degrees, and the original y velocity is kept.
        if (speed < 0.001) {
            speed = 0.6;
        }

        Vec3 direction = MathUtils.normalizeXZ(velocity);
        Vec3 directionTo = MathUtils.directionXZ(position, to);
        if (direction.equals(Vec3.f_82478_)) direction = directionTo;
        Vec3 smootherDirection = MathUtils.lerpDirectionXZ(direction, directionTo, 0.08);
        Vec3 newDirection = steerXZ(direction, smootherDirection, 3.0);

        return newDirection.m_82490_(speed).m_82520_(0, velocity.f_82480_, 0);
    }

    public static void applyHomingXZ(Entity entity, Vec3 targetPos, double turnLimitDeg, 
                                   double accelerationWeight, double inertiaWeight, 
                                   double drag, double maxSpeed) {
        Vec3 currentVelocity = entity.m_20184_();
        Vec3 currentDirectionXZ = MathUtils.normalizeXZ(currentVelocity);
        Vec3 directionToTargetXZ = MathUtils.directionXZ(entity.m_20182_(), targetPos);

        // With no horizontal velocity the current heading is zero and steerXZ returns it, so
        // acceleration adds nothing until the entity already moves horizontally.
        Vec3 newDirectionXZ = MovementUtils.steerXZ(currentDirectionXZ, directionToTargetXZ, turnLimitDeg);

        Vec3 accelerationVector = newDirectionXZ.m_82490_(accelerationWeight);
        Vec3 inertiaVector = currentVelocity.m_82490_(inertiaWeight);
        Vec3 combinedVelocity = inertiaVector.m_82549_(accelerationVector);

        // Drag scales all three components, y included, but the speed cap below shrinks only x and
        // z: (0.6, 0.1, 0.8) capped at 0.5 becomes (0.3, 0.1, 0.4).
        combinedVelocity = combinedVelocity.m_82490_(1 - drag);

        double speedXZ = Math.sqrt(combinedVelocity.f_82479_ * combinedVelocity.f_82479_ + combinedVelocity.f_82481_ * combinedVelocity.f_82481_);

        if (speedXZ > maxSpeed) {
            double factor = maxSpeed / speedXZ;
            combinedVelocity = new Vec3(combinedVelocity.f_82479_ * factor, combinedVelocity.f_82480_, combinedVelocity.f_82481_ * factor);
        }

        entity.m_20256_(combinedVelocity);
    }
}
