// Stand-in for Legendary Monsters' ModEffects: only the stun effect.
package net.miauczel.legendary_monsters.effect;

import net.miauczel.legendary_monsters.LegendaryMonsters;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, LegendaryMonsters.MODID);
    public static final RegistryObject<MobEffect> STUN = MOB_EFFECTS.register("stun", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x5A5A5A));
}
