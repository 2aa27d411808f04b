// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client with its local player, whose
// movement input update posts Forge's MovementInputUpdateEvent.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void updateMovementInput() {
        MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(f_91074_, f_91074_.input));
    }
}
