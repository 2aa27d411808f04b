/*
 * Pins down AttackUtils' hit rules with players placed around an attacker at the origin facing +Z.
 * attack starts a builder with a range, a bound and a shape, and hits returns the targets a target
 * effect receives, in that order. The fields are instance fields, so each test starts with a fresh
 * level holding only the attacker.
 */
package dev.garrerio.legendary_spellbooks.utils.attack;

import static org.junit.jupiter.api.Assertions.*;

import dev.garrerio.legendary_spellbooks.utils.MathUtils;
import dev.garrerio.legendary_spellbooks.utils.MovementUtils;
import dev.garrerio.legendary_spellbooks.utils.attack.shape.ArcShape;
import dev.garrerio.legendary_spellbooks.utils.attack.shape.CircleShape;
import dev.garrerio.legendary_spellbooks.utils.attack.shape.Shape;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.miauczel.legendary_monsters.entity.ModEntities;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.FMLLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AttackRulesTest {
    private final Level level = new Level(false);
    private final Player attacker = at(new Player(level), 0, 0, 0);

    @BeforeAll
    static void load() throws Exception {
        FMLLoader.loadMods();
    }

    private <E extends LivingEntity> E at(E e, double x, double y, double z) {
        e.m_6034_(x, y, z);
        level.m_7967_(e);
        return e;
    }

    private Player target(double x, double y, double z) {
        return at(new Player(level), x, y, z);
    }

    /**
     * In these tests the second number acts as a pitch bound in degrees for ArcShape and as a
     * height bound for CircleShape.
     */
    private AttackUtils.Builder attack(float range, float height, Shape shape) {
        return AttackUtils.performAttack(attacker, range, height, 0, 0, shape);
    }

    private static List<LivingEntity> hits(AttackUtils.Builder attack) {
        List<LivingEntity> hit = new ArrayList<>();
        attack.addTargetEffect((a, t) -> hit.add(t)).execute();
        return hit;
    }

    @Test
    void arcShapeBoundsRangeHalfArcSideOffsetAndPitch() {
        // Facing +Z; a 90 degree arc accepts 45 degrees either side, out to the range inclusive.
        Player ahead = target(0, 0, 3), atRange = target(0, 0, 4), inArc = target(1.6, 0, 2);
        // The misses are: z 4.5, past range 4; (2.4, 2), about 50 degrees off axis and past 45,
        // while (1.6, 2) is about 39 degrees; and (0, -2), behind.
        target(0, 0, 4.5);
        target(2.4, 0, 2);
        target(0, 0, -2);
        target(0, 2, 3); // 34 degrees up, past the 10 degree pitch bound
        assertEquals(Set.of(ahead, atRange, inArc), Set.copyOf(hits(attack(4, 10, new ArcShape(90, 0, 0, 0)))));

        // A side offset of 90 turns the arc toward -X.
        Player side = target(-3, 0, 0);
        target(-2, 2, 0); // 45 degrees up
        // (-2, 2, 0) is 45 degrees up, past the 40 degree bound used here, so only the level
        // target at (-3, 0, 0) is hit.
        assertEquals(List.of(side), hits(attack(4, 40, new ArcShape(90, 90, 0, 0))));
    }

    @Test
    void rotatePitchKeepsHeadingAndHomingStartsFromRest() {
        // Rotating (0.6, 0, 0.8) by 30 must read back as a pitch of -30 with the same yaw;
        // homingXZ with zero current motion still gives x = 0.6 toward a point at x = 3.
        Vec3 tipped = MathUtils.rotatePitch(new Vec3(0.6, 0, 0.8), 30);
        assertEquals(-30, MathUtils.pitchFromDirection(tipped), 1e-4);
        assertEquals(MathUtils.yawFromDirection(new Vec3(0.6, 0, 0.8)), MathUtils.yawFromDirection(tipped), 1e-4);
        assertEquals(0.6, MovementUtils.homingXZ(new Vec3(0, 1, 0), Vec3.f_82478_, new Vec3(3, 0, 0)).f_82479_, 1e-9);
    }

    @Test
    void circleShapeBoundsDistanceAndHeightInclusiveAnyFacing() {
        // (0, 0, -3.9) is hit although it lies behind the attacker, and (2, 1, 0) is hit at
        // exactly height 1; (-2, 1.5, 0) is too high and (4.3, 0, 0) is beyond range 4.
        Player behind = target(0, 0, -3.9), atHeight = target(2, 1, 0);
        target(4.3, 0, 0);
        target(-2, 1.5, 0);
        assertEquals(Set.of(behind, atHeight), Set.copyOf(hits(attack(4, 1, new CircleShape()))));
    }

    @Test
    void limitHitKeepsMainTargetAndAtMostMaxHitOthers() {
        Player near = target(0, 0, 1), second = target(0, 0, 2), main = target(0, 0, 3.5);
        target(0, 0, 3);
        // With main at 3.5 and a limit of 2, the two nearest others, at 1 and 2, are kept and the
        // one at 3 is dropped; main comes last.
        assertEquals(List.of(near, second, main), hits(attack(4, 10, new CircleShape()).limitHit(main, 2)));
        // A main target outside the attack falls back to the nearest one.
        Player outside = target(0, 0, 9);
        // outside at 9 is beyond range 4, so the nearest target, at 1, becomes main, and one
        // other, at 2, is kept.
        assertEquals(List.of(near, second), hits(attack(4, 10, new CircleShape()).limitHit(outside, 1)));
    }

    @Test
    void globalEffectsSeeAllTargetsBeforeFiltersAndNeedOne() {
        Player main = target(0, 0, 2);
        target(0, 0, 1);
        target(0, 0, 3);
        List<LivingEntity> seen = new ArrayList<>();
        AttackUtils.Builder attack = attack(4, 10, new CircleShape()).limitHit(main, 0)
                .addGlobalEffect((a, origin, targets) -> seen.addAll(targets)).hitSound(SoundEvents.f_12558_);
        // A limit of 0 leaves only main for target effects, yet the global effect sees all three
        // targets and the hit sound plays once.
        assertEquals(List.of(main), hits(attack));
        assertEquals(3, seen.size());
        assertEquals(1, level.sounds.size());

        // A narrow arc facing backwards catches no one: no global effect runs.
        seen.clear();
        assertFalse(attack(4, 10, new ArcShape(10, 180, 0, 0))
                .addGlobalEffect((a, origin, targets) -> seen.addAll(targets)).hitSound(SoundEvents.f_12558_).execute());
        assertTrue(seen.isEmpty());
        // The count stays at 1: an execute that returns false plays no hit sound.
        assertEquals(1, level.sounds.size());
    }

    @Test
    void shieldBreakOnlyDisablesABlockingPlayersShield() {
        Item shield = new Item();
        Player blocking = target(0, 0, 1), idle = target(0, 0, 2);
        LivingEntity mob = at(ModEntities.HAUNTED_KNIGHT.get().create(level), 0, 0, 3);
        blocking.blocking = mob.blocking = true;
        blocking.useItem = idle.useItem = mob.useItem = new ItemStack(shield);

        attack(4, 10, new CircleShape()).shieldBreak(0).execute();
        // shieldBreak(0) leaves m_21254_ true. shieldBreak(40) sets the shield item's cooldown to
        // 40, turns m_21254_ false and records entity event 30 once, leaving idle and the mob
        // untouched.
        assertTrue(blocking.m_21254_());
        attack(4, 10, new CircleShape()).shieldBreak(40).execute();
        assertEquals(40, blocking.m_36335_().cooldowns.get(shield));
        assertFalse(blocking.m_21254_());
        assertEquals(List.of((byte) 30), level.entityEvents);
        assertTrue(idle.m_36335_().cooldowns.isEmpty());
        assertTrue(mob.m_21254_());
    }
}
