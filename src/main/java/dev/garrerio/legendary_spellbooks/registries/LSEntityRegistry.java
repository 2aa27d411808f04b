/*
 * Holds the deferred register for the four summoned mob types, each built by one helper from the
 * mob's factory and hitbox size. The main mod class reads these entries when attaching attributes,
 * so a type added here also needs its attributes there.
 */
package dev.garrerio.legendary_spellbooks.registries;

import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedFlamebornGuard;
import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedFlamebornWarrior;
import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedHauntedGuard;
import dev.garrerio.legendary_spellbooks.common.entity.mobs.summoned.SummonedHauntedKnight;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the entity types of the summoned mobs.
 */
public class LSEntityRegistry {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "legendary_spellbooks");

    /**
     * The Flameborn mobs get a 1.0 by 2.6 block hitbox, and the haunted ones below get 0.8 by 2.2.
     */
    public static final RegistryObject<EntityType<SummonedFlamebornWarrior>> SUMMONED_FLAMEBORN_WARRIOR = register("summoned_flameborn_warrior", SummonedFlamebornWarrior::new, 1.0f, 2.6f);
    public static final RegistryObject<EntityType<SummonedFlamebornGuard>> SUMMONED_FLAMEBORN_GUARD = register("summoned_flameborn_guard", SummonedFlamebornGuard::new, 1.0f, 2.6f);
    public static final RegistryObject<EntityType<SummonedHauntedGuard>> SUMMONED_HAUNTED_GUARD = register("summoned_haunted_guard", SummonedHauntedGuard::new, 0.8f, 2.2f);
    public static final RegistryObject<EntityType<SummonedHauntedKnight>> SUMMONED_HAUNTED_KNIGHT = register("summoned_haunted_knight", SummonedHauntedKnight::new, 0.8f, 2.2f);

    /**
     * The builder runs inside the supplier, so each EntityType is made only when the register
     * fires. Every type is in the MONSTER category, and its registry name is also passed to the
     * builder's last call.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(width, height).m_20712_(name));
    }

    /**
     * Must be called with the mod bus before registration, as the mod constructor does.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
