/*
 * Sets the mod up in two steps. The constructor hands the mod event bus to each of the four
 * deferred registers, so their entries are created when Forge registers content. A static mod-bus
 * listener then attaches attribute sets to the four summoned mob types. That listener reads entity
 * types from LSEntityRegistry, so it relies on Forge firing attribute creation after those types
 * are registered.
 */
package dev.garrerio.legendary_spellbooks;

import dev.garrerio.legendary_spellbooks.registries.LSEffectRegistry;
import dev.garrerio.legendary_spellbooks.registries.LSEntityRegistry;
import dev.garrerio.legendary_spellbooks.registries.LSLootRegistry;
import dev.garrerio.legendary_spellbooks.registries.LSSpellRegistry;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.AbandonedCrypt.HauntedGuardEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.AbandonedCrypt.HauntedKnightEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn.FlamebornGuardEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn.FlamebornWarriorEntity;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: puts its registries on the mod event bus and gives the summoned mobs the
 * attributes of the mobs they are made from.
 */
@Mod("legendary_spellbooks")
@Mod.EventBusSubscriber(modid = "legendary_spellbooks", bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendarySpellbooks {

    public LegendarySpellbooks() {
        // The mod bus, not the game bus, carries the registry and attribute events these registers
        // and the listener need.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        LSLootRegistry.register(modEventBus);
        LSSpellRegistry.register(modEventBus);
        LSEntityRegistry.register(modEventBus);
        LSEffectRegistry.register(modEventBus);
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each summoned type reuses the attribute builder of the imported mob it copies. A living
        // entity type left out here has no attributes, so any type added to LSEntityRegistry needs
        // its own line here.
        event.put(LSEntityRegistry.SUMMONED_FLAMEBORN_WARRIOR.get(), FlamebornWarriorEntity.createAttributes().m_22265_());
        event.put(LSEntityRegistry.SUMMONED_FLAMEBORN_GUARD.get(), FlamebornGuardEntity.createAttributes().m_22265_());
        event.put(LSEntityRegistry.SUMMONED_HAUNTED_GUARD.get(), HauntedGuardEntity.createAttributes().m_22265_());
        event.put(LSEntityRegistry.SUMMONED_HAUNTED_KNIGHT.get(), HauntedKnightEntity.createAttributes().m_22265_());
    }
}
