/*
 * Exercises the beam and hover effects through game code: a Cloud_golem's spell cast, the local
 * player's movement-input update, and level ticks on a hovering mob. Both loop-based tests run the
 * same setup with and without the effect and expect opposite outcomes. load brings the mods up
 * once before any test, because the registry get calls need them.
 */
package dev.garrerio.legendary_spellbooks.common.effects;

import static org.junit.jupiter.api.Assertions.*;

import dev.garrerio.legendary_spellbooks.registries.LSEffectRegistry;
import dev.garrerio.legendary_spellbooks.registries.LSSpellRegistry;
import net.miauczel.legendary_monsters.effect.ModEffects;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.ElectricityEntity;
import net.miauczel.legendary_monsters.entity.ModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.FMLLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EffectsTest {
    @BeforeAll
    static void load() throws Exception {
        FMLLoader.loadMods();
    }

    /**
     * A beam effect of 100 ticks at amplifier 0; these tests only check its presence, never its
     * length.
     */
    private static MobEffectInstance beam() {
        return new MobEffectInstance(LSEffectRegistry.BEAM_EFFECT.get(), 100, 0);
    }

    @Test
    void beamEffectCancelsAMobsCast() {
        // The effect-free pass shows that the cast and the bolt spawn do succeed, so a failure in
        // the beam pass can only come from the effect.
        for (boolean beam : new boolean[] {true, false}) {
            Level level = new Level(false);
            level.floor(0, 8);
            Mob caster = ModEntities.Cloud_golem.get().create(level);
            caster.m_6034_(0, 1, 0);
            level.m_7967_(caster);
            if (beam) {
                caster.m_7292_(beam());
            }
            assertEquals(!beam, LSSpellRegistry.ELECTRIC_SMITE_SPELL.get().cast(level, 1, caster));
            assertEquals(!beam, level.entities.stream().anyMatch(e -> e instanceof ElectricityEntity));
        }
    }

    @Test
    void beamEffectZeroesTheLocalPlayersMovementInput() {
        Minecraft mc = Minecraft.m_91087_();
        try {
            for (boolean beam : new boolean[] {true, false}) {
                mc.f_91074_ = new LocalPlayer(new Level(true));
                if (beam) {
                    mc.f_91074_.m_7292_(beam());
                }
                Input input = mc.f_91074_.input;
                // Both float inputs are set to 1 and both flags to true, so any zero or false
                // afterwards can only come from updateMovementInput.
                input.f_108566_ = input.f_108567_ = 1;
                input.f_108572_ = input.f_108573_ = true;
                mc.updateMovementInput();
                float pressed = beam ? 0 : 1;
                assertEquals(pressed, input.f_108566_);
                assertEquals(pressed, input.f_108567_);
                assertEquals(!beam, input.f_108572_);
                assertEquals(!beam, input.f_108573_);
            }
        } finally {
            // Clearing the field in finally stops the shared Minecraft instance from keeping this
            // player for later tests, even after a failed assertion.
            mc.f_91074_ = null;
        }
    }

    @Test
    void hoverHoldsStillThenStunsByAmplifier() {
        Level level = new Level(false);
        Mob mob = ModEntities.Cloud_golem.get().create(level);
        level.m_7967_(mob);
        mob.m_7292_(new MobEffectInstance(LSEffectRegistry.HOVER_EFFECT.get(), 5, 2));
        for (int t = 0; t < 5; t++) {
            assertFalse(mob.m_21023_(ModEffects.STUN.get()));
            // Each tick the mob gets sideways-and-down motion and a fall distance of 4. After the
            // tick it must have zero Vec3s from m_20184_ and m_20182_ and a fall distance of 0,
            // and it must not be stunned yet.
            mob.m_20256_(new Vec3(0.5, -1, 0));
            mob.fallDistance = 4;
            level.tick();
            assertEquals(Vec3.f_82478_, mob.m_20184_());
            assertEquals(Vec3.f_82478_, mob.m_20182_());
            assertEquals(0, mob.fallDistance);
        }
        assertFalse(mob.m_21023_(LSEffectRegistry.HOVER_EFFECT.get()));
        // After the 5 hover ticks the stun's m_19557_ must be 20 + 20 × 2 = 60, which is a base of
        // 20 plus 20 for each step of the hover amplifier of 2.
        assertEquals(20 + 20 * 2, mob.m_21124_(ModEffects.STUN.get()).m_19557_());
    }
}
