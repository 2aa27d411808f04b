/*
 * Decides whether a target lies inside a horizontal arc centred on the attacker's yaw, then checks
 * a vertical limit on a tilted plane. The test rejects in stages: horizontal distance first, then
 * a degenerate direction, then an angle outside the arc, and last the tilted pitch. Each stage
 * uses MathUtils helpers on the attack origin rather than the attacker's position.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.shape;

import dev.garrerio.legendary_spellbooks.utils.MathUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class ArcShape implements Shape {

    /**
     * arcDegrees is the full width of the arc, and sideOffset is added to the attacker's yaw. The
     * two tilts are scaled by how far sideways and how deep the target sits within the arc.
     */
    private final float arcDegrees, sideOffset, tiltLR, tiltFB;

    public ArcShape(float arcDegrees, float sideOffset, float tiltLR, float tiltFB) {
        this.arcDegrees = arcDegrees;
        this.sideOffset = sideOffset;
        this.tiltLR = tiltLR;
        this.tiltFB = tiltFB;
    }

    @Override
    public boolean test(LivingEntity attacker, Vec3 attackOrigin,
                        float maxHorizontalDistance, float maxVerticalRange, LivingEntity target) {
        Vec3 targetPosition = target.m_20182_();

        double horizontalDistance = MathUtils.distanceXZ(attackOrigin, targetPosition);
        if (horizontalDistance > maxHorizontalDistance) {
            return false;
        }

        Vec3 horizontalDirection = MathUtils.directionXZ(attackOrigin, targetPosition);
        // A target whose horizontal direction equals the Vec3.f_82478_ constant is rejected before
        // any angle is computed.
        if (horizontalDirection.equals(Vec3.f_82478_)) {
            return false;
        }

        float attackerYaw = attacker.m_146908_() + sideOffset;
        Vec3 attackDirection = MathUtils.yawToDirectionXZ(attackerYaw);

        double yawAngleDifference = MathUtils.angleBetweenXZ(attackDirection, horizontalDirection);
        double halfArc = arcDegrees / 2.0;

        // The boundary is inclusive: a target exactly at half the arc still passes.
        if (yawAngleDifference > halfArc) {
            return false;
        }

        // Tilt the arc's plane sideways and forward/backward in proportion to the target's position in it
        int rotationSign = MathUtils.rotationSignXZ(attackDirection, horizontalDirection);
        // Example: an arc of 90 gives halfArc 45. A target 30 degrees off centre gives lrRatio
        // 0.67 times the side sign, and a target 3 away under a limit of 6 gives fbRatio 0.5.
        float lrRatio = (float)(yawAngleDifference / halfArc) * rotationSign;
        float fbRatio = (float)horizontalDistance / maxHorizontalDistance;

        float pitch = MathUtils.pitchBetween(attackOrigin, targetPosition);

        pitch += lrRatio * tiltLR;
        pitch += fbRatio * tiltFB;

        // If that target has pitch 5 with tiltLR 10 and tiltFB 20, it reaches about 5 + 6.7 + 10 =
        // 21.7 when the side sign is positive. It passes only if maxVerticalRange is at least that
        // value. Here maxVerticalRange bounds this tilted pitch, while CircleShape compares it
        // with a raw height difference.
        return Math.abs(pitch) <= maxVerticalRange;
    }

}
