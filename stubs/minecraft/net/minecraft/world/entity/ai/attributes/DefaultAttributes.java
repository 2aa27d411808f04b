// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.DefaultAttributes: base attributes per entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static double value(EntityType<?> type, Attribute attribute) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        return supplier == null ? attribute.defaultValue() : supplier.getValue(attribute);
    }
}
