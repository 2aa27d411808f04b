// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeSupplier: base attribute values,
// with the table of each entity type's (DefaultAttributes).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class AttributeSupplier {
    public static final Map<EntityType<?>, AttributeSupplier> DEFAULTS = new HashMap<>();
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = values;
    }

    public static double value(EntityType<?> type, Attribute attribute) {
        AttributeSupplier supplier = DEFAULTS.get(type);
        // A missing type or attribute gives the attribute's default here; Minecraft's
        // AttributeSupplier throws for an attribute it lacks.
        return supplier == null ? attribute.defaultValue() : supplier.values.getOrDefault(attribute, attribute.defaultValue());
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(Map.copyOf(values));
        }
    }
}
