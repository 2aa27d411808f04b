// Stand-in for the spell library's SchoolRegistry.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.resources.ResourceLocation;

/**
 * The library defines more schools than these three.
 */
public class SchoolRegistry {
    public static final ResourceLocation LIGHTNING_RESOURCE = ResourceLocation.parse("irons_spellbooks:lightning");
    public static final ResourceLocation FIRE_RESOURCE = ResourceLocation.parse("irons_spellbooks:fire");
    public static final ResourceLocation BLOOD_RESOURCE = ResourceLocation.parse("irons_spellbooks:blood");
}
