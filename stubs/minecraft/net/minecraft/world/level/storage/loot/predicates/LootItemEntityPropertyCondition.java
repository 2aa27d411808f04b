// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition:
// holds when the loot context's entity matches a predicate.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import java.util.Locale;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemEntityPropertyCondition(EntityPredicate predicate, LootContext.EntityTarget target) implements LootItemCondition {
    static final String ID = "minecraft:entity_properties";

    public static LootItemCondition.Builder m_81867_(LootContext.EntityTarget target, EntityPredicate predicate) {
        return () -> new LootItemEntityPropertyCondition(predicate, target);
    }

    @Override
    public boolean test(LootContext context) {
        // The context's own entity is always tested and target and position are ignored, whereas
        // Minecraft picks the entity named by target and passes the origin.
        return predicate.matches(context.thisEntity());
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", ID);
        json.addProperty("entity", target.name().toLowerCase(Locale.ROOT));
        json.add("predicate", predicate.toJson());
        return json;
    }

    static LootItemEntityPropertyCondition fromJson(JsonObject json) {
        return new LootItemEntityPropertyCondition(EntityPredicate.fromJson(json.getAsJsonObject("predicate")),
                LootContext.EntityTarget.valueOf(json.get("entity").getAsString().toUpperCase(Locale.ROOT)));
    }
}
