// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource: what dealt a hit.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity m_7639_) {
}
