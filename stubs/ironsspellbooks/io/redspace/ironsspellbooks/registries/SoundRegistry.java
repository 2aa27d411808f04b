// Stand-in for the spell library's SoundRegistry.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers one sound only, unlike the library's full sound list.
 */
public class SoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "irons_spellbooks");
    public static final RegistryObject<SoundEvent> LIGHTNING_LANCE_CAST = SOUND_EVENTS.register("lightning_lance_cast",
            () -> SoundEvent.m_262824_(ResourceLocation.parse("irons_spellbooks:lightning_lance_cast")));
}
