// Stand-in for Minecraft's net.minecraft.world.entity.Entity: position, motion, rotation and level.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    public boolean f_19864_;
    public float fallDistance;
    public boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_5997_(double x, double y, double z) {
        deltaMovement = deltaMovement.m_82520_(x, y, z);
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yaw) {
        yRot = yaw;
    }

    /**
     * Always uses zero pitch, as this stub keeps no pitch, while Minecraft's look vector includes
     * it.
     */
    public Vec3 m_20154_() {
        return Vec3.m_82498_(0, yRot);
    }

    public AABB m_20191_() {
        double halfWidth = type.width / 2;
        return new AABB(m_20185_() - halfWidth, m_20186_(), m_20189_() - halfWidth,
                m_20185_() + halfWidth, m_20186_() + type.height, m_20189_() + halfWidth);
    }

    public double m_20280_(Entity other) {
        return position.m_82546_(other.position).m_82556_();
    }

    public void m_183634_() {
        fallDistance = 0;
    }

    public boolean m_6084_() {
        return !removed;
    }

    /**
     * Always false, where Minecraft checks whether the two entities are on allied scoreboard
     * teams.
     */
    public boolean m_7307_(Entity other) {
        return false;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, null, volume, pitch);
    }

    public void m_146870_() {
        removed = true;
        level.removeEntity(this);
    }

    public void onRemovedFromWorld() {
    }

    /**
     * Moves by the motion and damps it by 0.6, while Minecraft's Entity.tick does only base upkeep
     * and leaves movement to subclasses.
     */
    public void tick() {
        position = position.m_82549_(deltaMovement);
        deltaMovement = deltaMovement.m_82490_(0.6);
    }
}
