// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState: air or a solid block.
package net.minecraft.world.level.block.state;

public record BlockState(boolean m_60795_) {
    public static final BlockState AIR = new BlockState(true);
    public static final BlockState SOLID = new BlockState(false);
}
