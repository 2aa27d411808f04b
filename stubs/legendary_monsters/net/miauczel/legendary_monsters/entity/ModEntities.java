// Stand-in for Legendary Monsters' ModEntities: the entity types the mod names or builds on.
package net.miauczel.legendary_monsters.entity;

import net.miauczel.legendary_monsters.LegendaryMonsters;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.IAnimatedMonster;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.AbandonedCrypt.HauntedGuardEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.AbandonedCrypt.HauntedKnightEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn.FlamebornGuardEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Mobs.SpaceStation.Flameborn.FlamebornWarriorEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.AnnihilationBombEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.ElectricityEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.SmallAnnihilationBombEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, LegendaryMonsters.MODID);

    // The bosses, whose own fights the mod never touches, are plain animated monsters here.
    public static final RegistryObject<EntityType<IAnimatedMonster>> Cloud_golem = register("cloud_golem", IAnimatedMonster::new, 2.5f, 3.5f);
    public static final RegistryObject<EntityType<IAnimatedMonster>> THE_OBLITERATOR = register("the_obliterator", IAnimatedMonster::new, 2.5f, 4.0f);
    public static final RegistryObject<EntityType<IAnimatedMonster>> Posessed_Paladin = register("posessed_paladin", IAnimatedMonster::new, 1.2f, 3.0f);
    public static final RegistryObject<EntityType<FlamebornWarriorEntity>> FLAMEBORN_WARRIOR = register("flameborn_warrior", FlamebornWarriorEntity::new, 0.8f, 2.2f);
    public static final RegistryObject<EntityType<FlamebornGuardEntity>> FLAMEBORN_GUARD = register("flameborn_guard", FlamebornGuardEntity::new, 1.0f, 2.4f);
    public static final RegistryObject<EntityType<HauntedGuardEntity>> HAUNTED_GUARD = register("haunted_guard", HauntedGuardEntity::new, 0.8f, 2.2f);
    public static final RegistryObject<EntityType<HauntedKnightEntity>> HAUNTED_KNIGHT = register("haunted_knight", HauntedKnightEntity::new, 0.7f, 2.0f);
    public static final RegistryObject<EntityType<ElectricityEntity>> ELECTRICITY = register("electricity", ElectricityEntity::new, 1.0f, 1.0f);
    public static final RegistryObject<EntityType<AnnihilationBombEntity>> ANNIHILATION_BOMB = register("annihilation_bomb", AnnihilationBombEntity::new, 1.0f, 1.0f);
    public static final RegistryObject<EntityType<SmallAnnihilationBombEntity>> SMALL_ANNIHILATION_BOMB =
            register("small_annihilation_bomb", (type, level) -> new SmallAnnihilationBombEntity(type, level, null, 0), 0.5f, 0.5f);

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(width, height).m_20712_(name));
    }
}
