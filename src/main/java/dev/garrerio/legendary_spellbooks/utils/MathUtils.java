/*
 * Stateless angle and vector helpers: wrapping degrees, 3D and horizontal distances, yaw and pitch
 * from directions, rotating unit directions, and comparing horizontal headings. The horizontal
 * helpers chain together: extractXZ drops y, normalizeXZ makes a unit vector or returns the shared
 * zero vector, and angleBetweenXZ, rotationSignXZ and directionXZ build on both.
 */
package dev.garrerio.legendary_spellbooks.utils;

import net.minecraft.world.phys.Vec3;

public final class MathUtils {
    /**
     * Java's % keeps the dividend's sign, which leaves the value in (-360, 360), and one
     * correction lands it in [-180, 180]: 270 becomes -90, and 540 becomes 180.
     */
    public static float normalizeAngle180(float angle) {
        angle %= 360f;

        if (angle > 180f) {
            angle -= 360f;
        }
        if (angle < -180f) {
            angle += 360f;
        }

        return angle;
    }

    public static float normalizeAngle360(float angle) {
        angle %= 360f;

        if (angle < 0f) {
            angle += 360f;
        }

        return angle;
    }

    public static double distance(Vec3 start, Vec3 end) {
        double relativeX = end.f_82479_ - start.f_82479_;
        double relativeY = end.f_82480_ - start.f_82480_;
        double relativeZ = end.f_82481_ - start.f_82481_;

        return Math.sqrt((relativeX * relativeX)
                + (relativeY * relativeY)
                + (relativeZ * relativeZ));
    }

    public static double distanceXZ(Vec3 start, Vec3 end) {
        double dx = end.f_82479_ - start.f_82479_;
        double dz = end.f_82481_ - start.f_82481_;

        return Math.sqrt((dx * dx) + (dz * dz));
    }

    /**
     * Measured from +z toward +x, so (1, 0, 0) gives 90, whereas yawFromVelocity gives -90 for the
     * same vector.
     */
    public static float yawFromDirection(Vec3 direction) {
        return (float) Math.toDegrees(Math.atan2(direction.f_82479_, direction.f_82481_));
    }

    public static float pitchFromDirection(Vec3 direction) {
        double horizontalLength = Math.sqrt(direction.f_82479_ * direction.f_82479_ + direction.f_82481_ * direction.f_82481_);

        return (float) Math.toDegrees(Math.atan2(direction.f_82480_, horizontalLength));
    }

    // Assuming direction is a normalized Vec3
    public static Vec3 rotateYaw(Vec3 direction, float degrees) {
        // Rotates in the x-z plane and keeps y: (1, 0, 0) by 90 gives (0, 0, 1), the turning sense
        // that rotationSignXZ reports as +1.
        double theta = Math.toRadians(degrees);
        double cos = Math.cos(theta);
        double sin = Math.sin(theta);

        double x = direction.f_82479_ * cos - direction.f_82481_ * sin;
        double z = direction.f_82479_ * sin + direction.f_82481_ * cos;

        return new Vec3(x, direction.f_82480_, z).m_82541_();
    }

    // Assuming direction is a normalized Vec3
    public static Vec3 rotatePitch(Vec3 direction, float degrees) {
        double horizontalLength = Math.sqrt(direction.f_82479_ * direction.f_82479_ + direction.f_82481_ * direction.f_82481_);
        // A vertical or zero direction has no heading to define the tilt plane, so it is only
        // normalized.
        if (horizontalLength < 1e-6) return direction.m_82541_();

        double flatX = direction.f_82479_ / horizontalLength;
        double flatZ = direction.f_82481_ / horizontalLength;

        double rad = Math.toRadians(degrees);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);

        // Positive degrees tilt downward: (1, 0, 0) by 90 gives newY -1 and newHorizontal 0, so
        // the result is (0, -1, 0).
        double newY = direction.f_82480_ * cos - horizontalLength * sin;
        double newHorizontal = direction.f_82480_ * sin + horizontalLength * cos;

        return new Vec3(flatX * newHorizontal, newY, flatZ * newHorizontal).m_82541_();
    }

    /**
     * yawToDirectionXZ inverts this: velocity (1, 0, 0) gives -90, and yawToDirectionXZ(-90) gives
     * (1, 0, 0).
     */
    public static float yawFromVelocity(Vec3 velocity) {
        return (float) Math.toDegrees(Math.atan2(-velocity.f_82479_, velocity.f_82481_));
    }

    public static Vec3 lerpDirectionXZ(Vec3 start, Vec3 end, double t) {
        return start.m_165921_(end, t).m_82541_();
    }

    public static Vec3 yawToDirectionXZ(float yawDeg) {
        double yawRad = Math.toRadians(yawDeg);
        double x = -Math.sin(yawRad);
        double z = Math.cos(yawRad);

        return new Vec3(x, 0.0, z);
    }

    public static float pitchBetween(Vec3 start, Vec3 end) {
        double dy = end.f_82480_ - start.f_82480_;
        double dxz = distanceXZ(start, end);

        return (float) Math.toDegrees(Math.atan2(dy, dxz));
    }

    public static double angleBetweenXZ(Vec3 v1, Vec3 v2) {
        Vec3 xz1 = extractXZ(v1);
        Vec3 xz2 = extractXZ(v2);

        Vec3 n1 = normalizeXZ(xz1);
        Vec3 n2 = normalizeXZ(xz2);

        // A zero-length input becomes the zero vector, which gives a dot product of 0 and an angle
        // of 90 degrees. Clamping stops rounding past ±1 from making acos return NaN.
        double dot = n1.f_82479_ * n2.f_82479_ + n1.f_82481_ * n2.f_82481_;
        double clamped = Math.max(-1.0, Math.min(1.0, dot));

        return Math.toDegrees(Math.acos(clamped));
    }

    public static int rotationSignXZ(Vec3 from, Vec3 to) {
        Vec3 xz1 = extractXZ(from);
        Vec3 xz2 = extractXZ(to);

        Vec3 n1 = normalizeXZ(xz1);
        Vec3 n2 = normalizeXZ(xz2);

        if (n1.equals(Vec3.f_82478_) || n2.equals(Vec3.f_82478_)) {
            return 0;
        }

        // Positive for the rotateYaw turning sense: turning from (1, 0, 0) to (0, 0, 1) gives 1,
        // and parallel or opposite headings give 0.
        double crossY = n1.f_82479_ * n2.f_82481_ - n1.f_82481_ * n2.f_82479_;

        if (crossY > 0) return 1;

        if (crossY < 0) return -1;

        return 0;
    }

    public static Vec3 directionXZ(Vec3 from, Vec3 to) {
        return normalizeXZ(extractXZ(to.m_82546_(from)));
    }

    public static Vec3 normalizeXZ(Vec3 vector) {
        double x = vector.f_82479_;
        double z = vector.f_82481_;
        double len = Math.sqrt(x * x + z * z);

        // Below this length the heading is undefined, and returning the shared zero constant lets
        // callers test for it with equals.
        if (len < 1e-6) {
            return Vec3.f_82478_;
        }

        return new Vec3(x / len, 0.0, z / len);
    }

    public static Vec3 extractXZ(Vec3 vector) {
        return new Vec3(vector.f_82479_, 0.0, vector.f_82481_);
    }
}
