// Stand-in for Iron's Spells 'n Spellbooks' IMagicSummon: a summon's owner, allies and bookkeeping.
package io.redspace.ironsspellbooks.entity.mobs;

import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public interface IMagicSummon {
    default Entity getSummoner() {
        return SummonManager.getOwner((Entity) this);
    }

    void onUnSummon();

    /** The summoner and the summoner's other summons are allies. */
    default boolean isAlliedHelper(Entity entity) {
        Entity owner = getSummoner();
        return owner != null && entity != null
                && (entity == owner || entity instanceof IMagicSummon other && other.getSummoner() == owner);
    }

    default boolean shouldIgnoreDamage(DamageSource source) {
        return isAlliedHelper(source.m_7639_());
    }

    default void onDeathHelper() {
        SummonManager.remove((Entity) this);
    }

    default void onRemovedHelper(Entity entity) {
        SummonManager.remove(entity);
    }
}
