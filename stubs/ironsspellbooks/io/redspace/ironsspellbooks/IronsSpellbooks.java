// Stand-in for Iron's Spells 'n Spellbooks' main @Mod class: registers the items and sounds it owns.
package io.redspace.ironsspellbooks;

import io.redspace.ironsspellbooks.registries.ItemRegistry;
import io.redspace.ironsspellbooks.registries.SoundRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(IronsSpellbooks.MODID)
public class IronsSpellbooks {
    public static final String MODID = "irons_spellbooks";

    public IronsSpellbooks() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemRegistry.ITEMS.register(bus);
        SoundRegistry.SOUND_EVENTS.register(bus);
    }
}
