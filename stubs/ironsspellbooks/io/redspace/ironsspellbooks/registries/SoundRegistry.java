// Stand-in for Iron's Spells 'n Spellbooks' SoundRegistry: only the sounds the mod plays.
package io.redspace.ironsspellbooks.registries;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, IronsSpellbooks.MODID);
    public static final RegistryObject<SoundEvent> LIGHTNING_LANCE_CAST = SOUND_EVENTS.register("lightning_lance_cast",
            () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath(IronsSpellbooks.MODID, "lightning_lance_cast")));
}
