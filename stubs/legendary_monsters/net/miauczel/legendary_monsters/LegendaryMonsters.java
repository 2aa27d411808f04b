// Stand-in for Legendary Monsters' main @Mod class: registers its entity types, effects and sounds, and
// gives its mobs their attributes.
package net.miauczel.legendary_monsters;

import net.miauczel.legendary_monsters.effect.ModEffects;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedMonster;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.AbandonedCrypt.HauntedGuardEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.AbandonedCrypt.HauntedKnightEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn.FlamebornGuardEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn.FlamebornWarriorEntity;
import net.miauczel.legendary_monsters.entity.ModEntities;
import net.miauczel.legendary_monsters.sound.ModSounds;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(LegendaryMonsters.MODID)
public class LegendaryMonsters {
    public static final String MODID = "legendary_monsters";

    public LegendaryMonsters() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.ENTITY_TYPES.register(bus);
        ModEffects.MOB_EFFECTS.register(bus);
        ModSounds.SOUND_EVENTS.register(bus);
        bus.register(LegendaryMonsters.class);
    }

    @SubscribeEvent
    public static void onAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.Cloud_golem.get(), IAnimatedMonster.createAttributes().m_22265_());
        event.put(ModEntities.THE_OBLITERATOR.get(), IAnimatedMonster.createAttributes().m_22265_());
        event.put(ModEntities.Posessed_Paladin.get(), IAnimatedMonster.createAttributes().m_22265_());
        event.put(ModEntities.FLAMEBORN_WARRIOR.get(), FlamebornWarriorEntity.createAttributes().m_22265_());
        event.put(ModEntities.FLAMEBORN_GUARD.get(), FlamebornGuardEntity.createAttributes().m_22265_());
        event.put(ModEntities.HAUNTED_GUARD.get(), HauntedGuardEntity.createAttributes().m_22265_());
        event.put(ModEntities.HAUNTED_KNIGHT.get(), HauntedKnightEntity.createAttributes().m_22265_());
    }
}
