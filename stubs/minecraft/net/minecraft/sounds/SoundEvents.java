// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12558_ = SoundEvent.m_262824_(ResourceLocation.parse("entity.lightning_bolt.thunder"));
    public static final SoundEvent f_11705_ = SoundEvent.m_262824_(ResourceLocation.parse("entity.blaze.shoot"));
}
