/*
 * Loads the mods and checks that the four deferred registers hold the expected number of entries,
 * each of them present. It then confirms that every spell resolves in SpellRegistry, through the
 * key LSSpellRegistry gives it, to the very same object.
 */
package dev.garrerio.legendary_spellbooks.registries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import java.util.Collection;

import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModLoadingTest {

    @Test
    void loadingTheModFillsEveryRegistryObjectAndTheSpellLibraryFindsEachSpellByItsKey() throws Exception {
        FMLLoader.loadMods();

        assertFilled(LSSpellRegistry.SPELLS.getEntries(), 10);
        assertFilled(LSEntityRegistry.ENTITY_TYPES.getEntries(), 4);
        assertFilled(LSEffectRegistry.MOB_EFFECTS.getEntries(), 2);
        assertFilled(LSLootRegistry.LOOT_MODIFIER_SERIALIZERS.getEntries(), 1);
        for (RegistryObject<? extends AbstractSpell> spell : LSSpellRegistry.SPELLS.getEntries()) {
            // assertSame demands the identical instance, not an equal one, and the registry id
            // labels a failure.
            assertSame(spell.get(), SpellRegistry.getSpell(LSSpellRegistry.getKey(spell.get())), spell.getId().toString());
        }
    }

    private static void assertFilled(Collection<? extends RegistryObject<?>> entries, int count) {
        // A wrong count fails before presence is checked, and a missing entry is reported by its
        // id.
        assertEquals(count, entries.size());
        entries.forEach(entry -> assertTrue(entry.isPresent(), entry.getId() + " was not registered"));
    }
}
