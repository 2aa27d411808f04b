// Stand-in for Minecraft's net.minecraft.world.level.Level: holds entities and solid blocks, ticks
// the entities, finds them in a box, and records the sounds, particles and entity events it is sent.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Set<BlockPos> solidBlocks = new HashSet<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public void floor(int y, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                solidBlocks.add(new BlockPos(x, y, z));
            }
        }
    }

    public BlockState m_8055_(BlockPos pos) {
        return solidBlocks.contains(pos) ? BlockState.SOLID : BlockState.AIR;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) {
            entity.onRemovedFromWorld();
        }
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_20191_().intersects(box) && filter.test(e)).toList();
    }

    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.removed) {
                entity.tick();
            }
        }
    }

    /**
     * Only the sound is recorded; position, source, volume, pitch and the player are ignored,
     * unlike Minecraft, which sends the sound to nearby players.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Only the event byte is recorded; Minecraft sends it to clients tracking the entity.
     */
    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(event);
    }

    public void addParticles(ParticleOptions particle, int count) {
        for (int i = 0; i < count; i++) {
            particles.add(particle);
        }
    }
}
