// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.predicates.LootItemCondition,
// with the JSON form of the one condition kind the mod uses.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition {
    boolean test(LootContext context);

    JsonObject toJson();

    static LootItemCondition fromJson(JsonElement json) {
        String condition = json.getAsJsonObject().get("condition").getAsString();
        // Only the entity-properties kind is parsed; Minecraft reads any registered condition
        // type.
        if (!condition.equals(LootItemEntityPropertyCondition.ID)) {
            throw new IllegalArgumentException("Unknown loot condition " + condition);
        }
        return LootItemEntityPropertyCondition.fromJson(json.getAsJsonObject());
    }

    interface Builder {
        LootItemCondition m_6409_();
    }
}
