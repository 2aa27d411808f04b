// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer: the client's own player and its input.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public final Input input = new Input();

    public LocalPlayer(Level level) {
        super(level);
    }
}
