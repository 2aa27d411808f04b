/*
 * Tests the loot modifier that adds spell scrolls to mob drops. load seeds
 * LootModifierManager.random with 7, so the 300 kills per mob type in killAndCheck repeat the same
 * rolls on every run. Other tests drive AddSpellLootModifier directly with scripted rolls,
 * round-trip a SpellEntry through its codec, and compare freshly generated data with the files
 * under src/generated/resources.
 */
package dev.garrerio.legendary_spellbooks.common.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;

import dev.garrerio.legendary_spellbooks.registries.LSSpellRegistry;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.miauczel.legendary_monsters.entity.ModEntities;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AddSpellLootModifierTest {

    @BeforeAll
    static void load() throws Exception {
        FMLLoader.loadMods();
        // With a fixed seed, the count sets and drawn levels are the same on every run.
        LootModifierManager.random = new RandomSource(7);
    }

    /** Kills a mob of the type 300 times; checks each death's scroll count and every scroll's level range. */
    private static Set<AbstractSpell> killAndCheck(EntityType<?> type, int countMin, int countMax, Map<AbstractSpell, int[]> levels) {
        // Each kill uses a new Level, so only that death's ItemEntity drops are counted; every
        // drop is read as a spell container and its level is checked against the range for its
        // spell.
        Set<AbstractSpell> dropped = new HashSet<>();
        Set<Integer> counts = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            Level level = new Level(false);
            Player killer = new Player(level);
            LivingEntity mob = (LivingEntity) type.create(level);
            level.m_7967_(mob);
            mob.m_6469_(killer.m_269291_().m_269333_(killer), 10000);

            List<ItemStack> drops = level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).stack).toList();
            counts.add(drops.size());
            for (ItemStack scroll : drops) {
                ISpellContainer.SpellData data = ISpellContainer.get(scroll);
                // A spell missing from the map gives a null range, and the next line then throws,
                // so an unexpected spell fails the test.
                int[] range = levels.get(data.spell());
                assertTrue(data.level() >= range[0] && data.level() <= range[1], data.spell().getSpellResource() + " at level " + data.level());
                dropped.add(data.spell());
            }
        }
        // The observed counts must equal every integer from countMin to countMax: for 1 to 3 that
        // is {1, 2, 3}, so each count has to occur at least once and none outside it.
        assertEquals(IntStream.rangeClosed(countMin, countMax).boxed().collect(Collectors.toSet()), counts);
        return dropped;
    }

    @Test
    void bossesDropScrollsOfTheirSpellsThroughTheGeneratedDataAndOtherMobsNone() {
        Map<AbstractSpell, int[]> cloudGolem = Map.of(
                LSSpellRegistry.QUAD_TORNADO.get(), new int[]{1, 3},
                LSSpellRegistry.CLOUD_RING_SPELL.get(), new int[]{1, 5},
                LSSpellRegistry.TRIPLE_NIMBUS_ARRAY_SPELL.get(), new int[]{1, 3},
                LSSpellRegistry.CUMULO_CHARGE_SPELL.get(), new int[]{1, 2},
                LSSpellRegistry.ENERGY_BEAM_SPELL.get(), new int[]{1, 2});
        assertEquals(cloudGolem.keySet(), killAndCheck(ModEntities.Cloud_golem.get(), 1, 3, cloudGolem));

        Map<AbstractSpell, int[]> obliterator = Map.of(
                LSSpellRegistry.ANNIHILATION_BEAM_SPELL.get(), new int[]{1, 2},
                LSSpellRegistry.ANNIHILATION_BOMB_SPELL.get(), new int[]{1, 2},
                LSSpellRegistry.SUMMON_FLAMEBORN_KNIGHTS_SPELL.get(), new int[]{1, 2});
        assertEquals(obliterator.keySet(), killAndCheck(ModEntities.THE_OBLITERATOR.get(), 1, 2, obliterator));

        Map<AbstractSpell, int[]> paladin = Map.of(LSSpellRegistry.SUMMON_HAUNTED_KNIGHTS_SPELL.get(), new int[]{1, 4});
        assertEquals(paladin.keySet(), killAndCheck(ModEntities.Posessed_Paladin.get(), 0, 1, paladin));

        // An empty map and a 0 to 0 count mean that no kill may drop anything; any drop would also
        // throw on the null range.
        assertEquals(Set.of(), killAndCheck(ModEntities.HAUNTED_KNIGHT.get(), 0, 0, Map.of()));
    }

    @Test
    void theWeightedPickChangesEntryExactlyAtTheFirstEntrysWeight() {
        AbstractSpell first = LSSpellRegistry.QUAD_TORNADO.get();
        AbstractSpell second = LSSpellRegistry.CLOUD_RING_SPELL.get();
        // The total weight is 3 + 1 = 4, so weight rolls 0 to 2 pick the first entry and 3 picks
        // the second; levels span 2 to 5, so a level roll r gives 2 + r.
        AddSpellLootModifier modifier = new AddSpellLootModifier(new LootItemCondition[0],
                List.of(new SpellEntry(first, 3, 2, 5), new SpellEntry(second, 1, 2, 5)), 1, 1);

        // Each roll takes the count, then the weight, then the level.
        assertScroll(modifier, first, 2, 0, 2, 0);
        // Rolls 0, 3, 3 give weight 3, which equals the first entry's weight and moves the pick to
        // the second entry, and level 2 + 3 = 5. The call above, with weight 2 and level roll 0,
        // stays on the first entry at level 2.
        assertScroll(modifier, second, 5, 0, 3, 3);
    }

    private static void assertScroll(AddSpellLootModifier modifier, AbstractSpell spell, int level, Integer... rolls) {
        // Each call to m_188503_ hands out the next scripted roll and asserts it is below the
        // requested bound. A roll the modifier could never draw fails the test, and an extra call
        // empties the queue so that remove throws.
        ArrayDeque<Integer> queue = new ArrayDeque<>(List.of(rolls));
        RandomSource random = new RandomSource(0) {
            @Override
            public int m_188503_(int bound) {
                int roll = queue.remove();
                assertTrue(roll < bound);
                return roll;
            }
        };
        // The list starts empty, so loot.get(0) can only be the scroll the modifier added.
        ObjectArrayList<ItemStack> loot = modifier.apply(new ObjectArrayList<>(), new LootContext(new Player(new Level(false)), random));
        assertEquals(new ISpellContainer.SpellData(spell, level), ISpellContainer.get(loot.get(0)));
    }

    @Test
    void aSpellEntryKeepsItsSpellThroughTheCodec() {
        SpellEntry entry = new SpellEntry(LSSpellRegistry.ENERGY_BEAM_SPELL.get(), 15, 1, 2);
        JsonElement json = SpellEntry.CODEC.encode(entry);

        // The spell is written as its namespaced key string, and decoding must give back an equal
        // entry.
        assertEquals("legendary_spellbooks:energy_beam", json.getAsJsonObject().get("spell").getAsString());
        assertEquals(entry, SpellEntry.CODEC.decode(json));
    }

    @Test
    void theDataGenerationWritesTheCommittedFiles(@TempDir Path out) throws Exception {
        DataGenerator generator = new DataGenerator(new PackOutput(out));
        // Posting GatherDataEvent lets the mods add their providers to this generator before run
        // writes into the temporary folder.
        FMLLoader.postToMods(new GatherDataEvent(generator));
        generator.run();

        Path committed = Path.of("src/generated/resources");
        try (Stream<Path> files = Files.walk(out)) {
            List<Path> written = files.filter(Files::isRegularFile).map(out::relativize).sorted().toList();
            // Exactly four files are expected; each one is compared by relative path with its
            // committed copy, and the path labels any failure.
            assertEquals(4, written.size());
            for (Path file : written) {
                assertEquals(Files.readString(committed.resolve(file)), Files.readString(out.resolve(file)), file.toString());
            }
        }
    }
}
