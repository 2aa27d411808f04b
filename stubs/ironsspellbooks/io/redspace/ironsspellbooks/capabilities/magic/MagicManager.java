// Stand-in for the spell library's MagicManager.
package io.redspace.ironsspellbooks.capabilities.magic;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class MagicManager {
    /**
     * Position, spread, speed and force are ignored here; the library spawns at the given point.
     */
    public static void spawnParticles(Level level, ParticleOptions particle, double x, double y, double z, int count,
                                      double dx, double dy, double dz, double speed, boolean force) {
        level.addParticles(particle, count);
    }
}
