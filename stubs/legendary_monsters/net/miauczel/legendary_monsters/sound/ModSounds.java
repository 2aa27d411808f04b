// Stand-in for the monsters mod's ModSounds.
package net.miauczel.legendary_monsters.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "legendary_monsters");
    public static final RegistryObject<SoundEvent> GENERIC_ARM_SWING = sound("generic_arm_swing");
    public static final RegistryObject<SoundEvent> POSESSED_PALADIN_ATTACK3 = sound("posessed_paladin_attack3");

    private static RegistryObject<SoundEvent> sound(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("legendary_monsters", name)));
    }
}
