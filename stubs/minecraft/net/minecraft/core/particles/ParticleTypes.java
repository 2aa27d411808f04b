// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes: the particles the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123759_ = new ParticleOptions("poof");
}
