// Stand-in for the spell library's ItemRegistry and its @Mod class.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers only a scroll item, unlike the library's full item list.
 */
@Mod("irons_spellbooks")
public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "irons_spellbooks");
    public static final RegistryObject<Item> SCROLL = ITEMS.register("scroll", Item::new);

    public ItemRegistry() {
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(bus);
        SoundRegistry.SOUND_EVENTS.register(bus);
    }
}
