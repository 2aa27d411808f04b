/*
 * Blocks movement and spellcasting while the beam effect is active. On each movement-input update,
 * the local player's movement input is zeroed while they carry the effect, and any spell pre-cast
 * by an entity with the effect is cancelled. Both static handlers are on the Forge bus and share
 * no state.
 */
package dev.garrerio.legendary_spellbooks.common.effects.handler;

import dev.garrerio.legendary_spellbooks.registries.LSEffectRegistry;

import io.redspace.ironsspellbooks.api.events.SpellPreCastEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BeamEffectHandler {

    @SubscribeEvent
    public static void onInput(MovementInputUpdateEvent event){
        var player = Minecraft.m_91087_().f_91074_;
        // Returns early when there is no local player or when the level's flag is false.
        if (player == null || !player.m_9236_().f_46443_){
            return;
        }

        if(player.m_21023_(LSEffectRegistry.BEAM_EFFECT.get())){
            Input input = event.getInput();
            // Overwrites values already held by the event's input, so movement keys have no effect
            // while the effect lasts.
            input.f_108566_ = 0f;
            input.f_108567_ = 0f;
            input.f_108572_ = false;
            input.f_108573_ = false;
        }
    }

    @SubscribeEvent
    public static void onSpellPreCast(SpellPreCastEvent event){
        LivingEntity player = event.getEntity();
        if(player.m_21023_(LSEffectRegistry.BEAM_EFFECT.get())){
            // Applies to any living caster, not only players.
            event.setCanceled(true);
        }
    }
}
