// Stand-in for Minecraft's net.minecraft.advancements.critereon.EntityPredicate: matches entities by type.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Tests the entity type only, where Minecraft's EntityPredicate can also test location, distance,
 * effects, equipment and NBT.
 */
public record EntityPredicate(EntityType<?> type) {
    public boolean matches(Entity entity) {
        return entity != null && (type == null || entity.getType() == type);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (type != null) {
            json.addProperty("type", ForgeRegistries.ENTITY_TYPES.getKey(type).toString());
        }
        return json;
    }

    public static EntityPredicate fromJson(JsonObject json) {
        return new EntityPredicate(json.has("type") ? ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse(json.get("type").getAsString())) : null);
    }

    public static class Builder {
        private EntityType<?> type;

        public Builder m_36636_(EntityType<?> type) {
            this.type = type;
            return this;
        }

        public EntityPredicate m_36662_() {
            return new EntityPredicate(type);
        }
    }
}
