// Stand-in for the spell library's SummonManager.
package io.redspace.ironsspellbooks.capabilities.magic;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;

public class SummonManager {
    public static final Map<Entity, Entity> OWNERS = new WeakHashMap<>();

    public static void setOwner(Entity summon, Entity owner) {
        OWNERS.put(summon, owner);
    }
}
