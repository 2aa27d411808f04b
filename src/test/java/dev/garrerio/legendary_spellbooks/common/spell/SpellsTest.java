/*
 * Casts each spell and checks the damage, motion, spawned entities and effects it produces. world
 * resets the level and caster, knight places a target at height 1, and damage reads what a mob has
 * lost. cast asserts that the cast succeeds and returns getSpellPower for the same level and
 * caster, which the tests expect as the damage of one hit.
 */
package dev.garrerio.legendary_spellbooks.common.spell;

import static org.junit.jupiter.api.Assertions.*;

import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedFlamebornGuard;
import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedFlamebornWarrior;
import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedHauntedGuard;
import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedHauntedKnight;
import dev.garrerio.legendary_spellbooks.registries.LSEffectRegistry;
import dev.garrerio.legendary_spellbooks.registries.LSSpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import java.util.List;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.AnnihilationBombEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.ElectricityEntity;
import net.miauczel.legendary_monsters.entity.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.FMLLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each spell cast through the host's path, by a player at (0,1,0) facing +Z on a floor at y=0. */
class SpellsTest {
    private Level level;
    private Player caster;

    @BeforeAll
    static void load() throws Exception {
        FMLLoader.loadMods();
    }

    /**
     * Some tests call this more than once, so the entities and motion from an earlier cast never
     * carry into the next scenario.
     */
    private void world() {
        level = new Level(false);
        level.floor(0, 20);
        caster = add(new Player(level), 0, 0);
    }

    private <E extends Entity> E add(E entity, double x, double z) {
        entity.m_6034_(x, 1, z);
        level.m_7967_(entity);
        return entity;
    }

    private LivingEntity knight(double x, double z) {
        return add(ModEntities.HAUNTED_KNIGHT.get().create(level), x, z);
    }

    private float cast(AbstractSpell spell, int spellLevel) {
        assertTrue(spell.cast(level, spellLevel, caster));
        return spell.getSpellPower(spellLevel, caster);
    }

    private <E> List<E> all(Class<E> type) {
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) {
            level.tick();
        }
    }

    /**
     * Returns attribute f_22276_ minus m_21223_; the tests expect the spell power after one hit
     * and 0 for a target that was missed.
     */
    private static float damage(LivingEntity mob) {
        return (float) mob.m_21133_(Attributes.f_22276_) - mob.m_21223_();
    }

    @Test
    void electricSmiteBoltsHitAlongTheirPathOnGroundOnly() {
        world();
        // The +30° bolt starts at (-0.75, 1, 1.3) and runs along (-0.5, 0, 0.87); the knight waits on that line.
        LivingEntity onPath = knight(-0.75 - 0.5 * 4, 1.3 + 0.866 * 4);
        float power = cast(LSSpellRegistry.ELECTRIC_SMITE_SPELL.get(), 1);
        // The bolt count grows with level: 2 bolts at level 1, 7 at level 10.
        assertEquals(2, all(ElectricityEntity.class).size());
        ticks(40);
        assertEquals(power, damage(onPath), 1e-4);

        world();
        cast(LSSpellRegistry.ELECTRIC_SMITE_SPELL.get(), 10);
        assertEquals(7, all(ElectricityEntity.class).size());

        world();
        // With the floor block at (0,0,1) removed, only one bolt spawns, and it lies at negative
        // x, so the bolt that would start over the gap is dropped.
        level.solidBlocks.remove(new BlockPos(0, 0, 1));
        cast(LSSpellRegistry.ELECTRIC_SMITE_SPELL.get(), 1);
        assertEquals(1, all(ElectricityEntity.class).size());
        assertTrue(all(ElectricityEntity.class).get(0).m_20185_() < 0);
    }

    @Test
    void quadTornadoHitsEachSideAndThrowsItOutwardAndUp() {
        world();
        LivingEntity front = knight(0, 3), right = knight(-3, 0), back = knight(0, -3), left = knight(3, 0);
        float power = cast(LSSpellRegistry.QUAD_TORNADO.get(), 2);
        for (LivingEntity mob : List.of(front, right, back, left)) {
            assertEquals(power, damage(mob), 1e-4);
            // out is the unit vector from caster to mob. A horizontal dot product above 0.5 means
            // the mob is pushed away, and a 2D cross product near 0 means there is no sideways
            // component.
            Vec3 out = mob.m_20182_().m_82546_(caster.m_20182_()).m_82541_();
            Vec3 motion = mob.m_20184_();
            assertTrue(motion.f_82480_ > 0);
            assertTrue(motion.f_82479_ * out.f_82479_ + motion.f_82481_ * out.f_82481_ > 0.5);
            assertEquals(0, motion.f_82479_ * out.f_82481_ - motion.f_82481_ * out.f_82479_, 1e-6);
        }
    }

    @Test
    void cloudRingHurtsAndHoversTargetsInRange() {
        world();
        // Targets at 3 units to the side and 4 units behind are both hit, so facing does not
        // matter; the one at 10 units is out of range.
        LivingEntity near = knight(3, 0), behind = knight(0, -4), far = knight(10, 0);
        float power = cast(LSSpellRegistry.CLOUD_RING_SPELL.get(), 3);
        for (LivingEntity mob : List.of(near, behind)) {
            assertEquals(power, damage(mob), 1e-4);
            assertEquals(2, mob.m_21124_(LSEffectRegistry.HOVER_EFFECT.get()).m_19564_());
        }
        assertEquals(0, damage(far));
    }

    @Test
    void tripleNimbusArraySendsThreeParallelBoltsAhead() {
        world();
        LivingEntity ahead = knight(0, 6);
        float power = cast(LSSpellRegistry.TRIPLE_NIMBUS_ARRAY_SPELL.get(), 4);
        List<ElectricityEntity> bolts = all(ElectricityEntity.class);
        assertEquals(3, bolts.size());
        // Bolt x values are rounded to six decimals to absorb float error and then sorted: one
        // bolt is centred and one sits 2 units to each side, all at height 1 moving +Z at speed 1.
        assertEquals(List.of(-2.0, 0.0, 2.0), bolts.stream().map(b -> Math.round(b.m_20185_() * 1e6) / 1e6).sorted().toList());
        for (ElectricityEntity bolt : bolts) {
            assertEquals(1.0, bolt.m_20186_(), 1e-9);
            assertEquals(1.0, bolt.m_20184_().f_82481_, 1e-9);
        }
        ticks(40);
        assertEquals(power, damage(ahead), 1e-4);
    }

    @Test
    void cumuloChargePushesCasterHarderAtHigherLevelAndHitsAhead() {
        world();
        // This level-10 cast only records the caster's +Z speed; a fresh world then repeats the
        // cast at level 1 so the two speeds can be compared.
        cast(LSSpellRegistry.CUMULO_CHARGE_SPELL.get(), 10);
        double fast = caster.m_20184_().f_82481_;
        world();
        LivingEntity ahead = knight(0, 2), behind = knight(0, -2);
        float power = cast(LSSpellRegistry.CUMULO_CHARGE_SPELL.get(), 1);
        Vec3 motion = caster.m_20184_();
        assertEquals(0, motion.f_82479_, 1e-9);
        assertTrue(motion.f_82481_ > 0 && fast > motion.f_82481_);
        assertEquals(power, damage(ahead), 1e-4);
        assertTrue(ahead.m_20184_().f_82481_ > 0);
        // The knight at z = -2 stays untouched, so the charge hits only what lies ahead.
        assertEquals(0, damage(behind));
    }

    @Test
    void energyBeam() {
        beam(LSSpellRegistry.ENERGY_BEAM_SPELL.get(), 15);
    }

    @Test
    void annihilationBeam() {
        beam(LSSpellRegistry.ANNIHILATION_BEAM_SPELL.get(), 23);
    }

    /**
     * Shared by both beams. A target 2 ahead and one at reach with a 0.5 side offset are both hit,
     * while one at (3, 3) and one at reach + 3 are missed; for the energy beam that means z 15 is
     * hit and 18 is not.
     */
    private void beam(AbstractSpell spell, double reach) {
        world();
        LivingEntity near = knight(0, 2), far = knight(0.5, reach), aside = knight(3, 3), beyond = knight(0, reach + 3);
        float power = cast(spell, 2);
        assertEquals(power, damage(near), 1e-4);
        assertEquals(power, damage(far), 1e-4);
        assertEquals(0, damage(aside));
        assertEquals(0, damage(beyond));
        // The caster carries BEAM_EFFECT right after the cast and must lose it within 40 ticks.
        assertTrue(caster.m_21023_(LSEffectRegistry.BEAM_EFFECT.get()));
        ticks(40);
        assertFalse(caster.m_21023_(LSEffectRegistry.BEAM_EFFECT.get()));
    }

    @Test
    void annihilationBombLaunchesABombAlongTheLook() {
        world();
        // AnnihilationBombMixinTest casts it too and checks that its small bombs carry the spell's damage.
        cast(LSSpellRegistry.ANNIHILATION_BOMB_SPELL.get(), 3);
        // Positive +Z motion shows the bomb leaves along the caster's facing.
        assertTrue(all(AnnihilationBombEntity.class).get(0).m_20184_().f_82481_ > 0);
    }

    @Test
    void summonFlamebornKnights() {
        summons(LSSpellRegistry.SUMMON_FLAMEBORN_KNIGHTS_SPELL.get(), SummonedFlamebornWarrior.class, SummonedFlamebornGuard.class);
    }

    @Test
    void summonHauntedKnights() {
        summons(LSSpellRegistry.SUMMON_HAUNTED_KNIGHTS_SPELL.get(), SummonedHauntedKnight.class, SummonedHauntedGuard.class);
    }

    /**
     * For each type, exactly one instance must exist and its getSummoner must be the caster; the
     * simple class name labels a failure.
     */
    private void summons(AbstractSpell spell, Class<? extends IMagicSummon> first, Class<? extends IMagicSummon> second) {
        world();
        cast(spell, 1);
        for (Class<? extends IMagicSummon> type : List.of(first, second)) {
            assertEquals(List.of(caster), all(type).stream().map(IMagicSummon::getSummoner).toList(), type.getSimpleName());
        }
    }
}
