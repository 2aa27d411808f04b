// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources: builds damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity attacker) {
        return new DamageSource("mob", attacker);
    }

    /**
     * Drops the direct entity, which Minecraft's damage source also keeps.
     */
    public DamageSource m_269104_(Entity direct, Entity causing) {
        return new DamageSource("indirect_magic", causing);
    }
}
