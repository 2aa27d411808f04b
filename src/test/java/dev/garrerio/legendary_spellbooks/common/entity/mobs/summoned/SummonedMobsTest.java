/*
 * Runs one shared check over four summoned mob types, each given as a constructor taking a level
 * and an owner. check places the owner, an enemy and the summon in a line. It confirms that the
 * summon accepts its owner and refuses the owner's damage. It then ticks until the enemy is hurt,
 * checks that the summon dealt that hit, and compares unsummoning on a server level with a client
 * level.
 */
package dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned;

import static org.junit.jupiter.api.Assertions.*;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import java.util.function.BiFunction;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedMonster;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn.FlamebornGuardBlockGoal;
import net.miauczel.legendary_monsters.entity.ModEntities;
import net.miauczel.legendary_monsters.entity.ai.goal.IAttackGoal;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.FMLLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SummonedMobsTest {
    @BeforeAll
    static void load() throws Exception {
        FMLLoader.loadMods();
    }

    @Test void flamebornWarrior() { check(SummonedFlamebornWarrior::new); }
    @Test void flamebornGuard() { check(SummonedFlamebornGuard::new); }
    @Test void hauntedGuard() { check(SummonedHauntedGuard::new); }
    @Test void hauntedKnight() { check(SummonedHauntedKnight::new); }

    /**
     * Places the entity at height 0 and adds it to its own level, returning it so that setup can
     * be written inline.
     */
    private static <E extends Entity> E at(E e, double x, double z) {
        e.m_6034_(x, 0, z);
        e.m_9236_().m_7967_(e);
        return e;
    }

    private static <T extends IAnimatedMonster & IMagicSummon> void check(BiFunction<Level, LivingEntity, T> summon) {
        Level level = new Level(false);
        // The owner stands between the summon and the enemy, inside every attack arc and range.
        Player owner = at(new Player(level), 0.5, 1.5);
        LivingEntity enemy = at(ModEntities.Cloud_golem.get().create(level), 0, 2);
        T mob = at(summon.apply(level, owner), 0, 0);
        float ownerHealth = owner.m_21223_(), mobHealth = mob.m_21223_();

        // The summon must report true from m_7307_ for its owner and refuse a hit the owner
        // causes, leaving its health unchanged.
        assertTrue(mob.m_7307_(owner));
        assertFalse(mob.m_6469_(owner.m_269291_().m_269333_(owner), 5));
        assertEquals(mobHealth, mob.m_21223_());

        // enemyHealth is read after the owner's 1-point hit, so the loop stops on the next change,
        // which the asserts below credit to the summon; 300 ticks caps the wait.
        enemy.m_6469_(owner.m_269291_().m_269333_(owner), 1);
        float enemyHealth = enemy.m_21223_();
        for (int t = 0; t < 300 && enemy.m_21223_() == enemyHealth; t++) {
            level.tick();
        }
        assertSame(enemy, mob.m_5448_());
        // At least one running goal must be an IAttackGoal other than FlamebornGuardBlockGoal, so
        // a guard that only blocks does not pass.
        assertTrue(mob.f_21345_.running().stream()
                .anyMatch(g -> g instanceof IAttackGoal && !(g instanceof FlamebornGuardBlockGoal)));
        // One AttackUtils hit: the summon's attack damage, credited to the summon.
        assertEquals(enemyHealth - mob.m_21133_(Attributes.f_22281_), enemy.m_21223_(), 1e-4);
        assertSame(mob, enemy.m_21188_());
        assertEquals(ownerHealth, owner.m_21223_());

        int particles = level.particles.size();
        // On a server level, unsummoning must add particles and remove the mob.
        mob.onUnSummon();
        assertTrue(level.particles.size() > particles);
        assertFalse(level.entities.contains(mob));

        // On a client level the same call must leave the entity in place and spawn no particles.
        Level client = new Level(true);
        T shown = summon.apply(client, owner);
        client.m_7967_(shown);
        shown.onUnSummon();
        assertTrue(client.entities.contains(shown));
        assertTrue(client.particles.isEmpty());
    }
}
