// Stand-in for the monsters mod's ModEffects.
package net.miauczel.legendary_monsters.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legendary_monsters");
    public static final RegistryObject<MobEffect> STUN = MOB_EFFECTS.register("stun", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x5A5A5A));
}
