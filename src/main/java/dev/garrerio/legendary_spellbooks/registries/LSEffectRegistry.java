/*
 * Holds the deferred register for the mod's two mob effects, which the mod constructor attaches to
 * the mod bus. The entries can only be read after that registration has run.
 */
package dev.garrerio.legendary_spellbooks.registries;

import dev.garrerio.legendary_spellbooks.common.effect.HoverEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's effects. BEAM_EFFECT does nothing by itself: BeamEffectHandler reads it.
 */
public class LSEffectRegistry {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legendary_spellbooks");

    /**
     * An empty anonymous subclass gives a plain neutral effect with no behaviour of its own.
     */
    public static final RegistryObject<MobEffect> BEAM_EFFECT = MOB_EFFECTS.register("beam", () -> new MobEffect(MobEffectCategory.NEUTRAL, 0xFF5500) {});
    public static final RegistryObject<MobEffect> HOVER_EFFECT = MOB_EFFECTS.register("hover", HoverEffect::new);

    /**
     * Must get the mod bus, as the mod constructor passes it.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
