/*
 * Adds the loot modifier provider to the data generator when data generation collects its
 * providers.
 */
package dev.garrerio.legendary_spellbooks.datagen;

import dev.garrerio.legendary_spellbooks.datagen.server.LSLootModifierProvider;

import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds the mod's data providers when data generation runs.
 */
@Mod.EventBusSubscriber(modid = "legendary_spellbooks", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        // includeServer() gates the provider, so it runs only when server data is being generated.
        event.getGenerator().addProvider(event.includeServer(), new LSLootModifierProvider(event.getPackOutput()));
    }
}
