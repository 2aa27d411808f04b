// Stand-in for the monsters mod's ModEntities and its @Mod class.
package net.miauczel.legendary_monsters.entity;

import net.miauczel.legendary_monsters.effect.ModEffects;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedMonster;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.AbandonedCrypt.HauntedKnightEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.AnnihilationBombEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.ElectricityEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.SmallAnnihilationBombEntity;
import net.miauczel.legendary_monsters.sound.ModSounds;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers only a few entity types and sets attributes for four of them, while the monsters mod
 * registers far more.
 */
@Mod("legendary_monsters")
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "legendary_monsters");

    public static final RegistryObject<EntityType<IAnimatedMonster>> Cloud_golem = register("cloud_golem", IAnimatedMonster::new, 2.5f, 3.5f);
    public static final RegistryObject<EntityType<IAnimatedMonster>> THE_OBLITERATOR = register("the_obliterator", IAnimatedMonster::new, 2.5f, 4.0f);
    public static final RegistryObject<EntityType<IAnimatedMonster>> Posessed_Paladin = register("posessed_paladin", IAnimatedMonster::new, 1.2f, 3.0f);
    public static final RegistryObject<EntityType<HauntedKnightEntity>> HAUNTED_KNIGHT = register("haunted_knight", HauntedKnightEntity::new, 0.7f, 2.0f);
    public static final RegistryObject<EntityType<ElectricityEntity>> ELECTRICITY = register("electricity", ElectricityEntity::new, 1.0f, 1.0f);
    public static final RegistryObject<EntityType<AnnihilationBombEntity>> ANNIHILATION_BOMB = register("annihilation_bomb", AnnihilationBombEntity::new, 1.0f, 1.0f);
    public static final RegistryObject<EntityType<SmallAnnihilationBombEntity>> SMALL_ANNIHILATION_BOMB =
            register("small_annihilation_bomb", (type, level) -> new SmallAnnihilationBombEntity(type, level, null, 0), 0.5f, 0.5f);

    public ModEntities() {
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITY_TYPES.register(bus);
        ModEffects.MOB_EFFECTS.register(bus);
        ModSounds.SOUND_EVENTS.register(bus);
        bus.register(ModEntities.class);
    }

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(width, height).m_20712_(name));
    }

    @SubscribeEvent
    public static void onAttributes(EntityAttributeCreationEvent event) {
        var boss = IAnimatedMonster.createAttributes().m_22265_();
        event.put(Cloud_golem.get(), boss);
        event.put(THE_OBLITERATOR.get(), boss);
        event.put(Posessed_Paladin.get(), boss);
        event.put(HAUNTED_KNIGHT.get(), HauntedKnightEntity.createAttributes().m_22265_());
    }
}
