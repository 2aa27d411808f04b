// Stand-in for Iron's Spells 'n Spellbooks' SchoolRegistry: the ids of the schools the mod's spells use.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.resources.ResourceLocation;

public class SchoolRegistry {
    public static final ResourceLocation LIGHTNING_RESOURCE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "lightning");
    public static final ResourceLocation FIRE_RESOURCE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "fire");
    public static final ResourceLocation BLOOD_RESOURCE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "blood");
}
