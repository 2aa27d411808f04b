// Stand-in for the spell library's IMagicSummon.
package io.redspace.ironsspellbooks.entity.mobs;

import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public interface IMagicSummon {
    default Entity getSummoner() {
        return SummonManager.OWNERS.get(this);
    }

    void onUnSummon();

    default boolean isAlliedHelper(Entity entity) {
        var owner = getSummoner();
        return owner != null && entity != null
                && (entity == owner || entity instanceof IMagicSummon other && other.getSummoner() == owner);
    }

    default boolean shouldIgnoreDamage(DamageSource source) {
        return isAlliedHelper(source.m_7639_());
    }

    default void onDeathHelper() {
        SummonManager.OWNERS.remove(this);
    }

    default void onRemovedHelper(Entity entity) {
        SummonManager.OWNERS.remove(entity);
    }
}
