/*
 * Data-generation provider that writes three global loot modifiers, each adding spell entries to
 * the drops of one boss entity. Every modifier gets a single condition matching the entity type of
 * THIS, the entity whose loot is being rolled. Its spell list therefore applies only to that mob:
 * five spells for the cloud golem, three for the obliterator and one for the possessed paladin.
 * The numbers in each SpellEntry and the two trailing integers reach AddSpellLootModifier
 * unchanged. Its CODEC, registered in LSLootRegistry, serializes them into the generated JSON.
 */
package dev.garrerio.legendary_spellbooks.datagen.server;

import dev.garrerio.legendary_spellbooks.common.loot.AddSpellLootModifier;
import dev.garrerio.legendary_spellbooks.common.loot.SpellEntry;
import dev.garrerio.legendary_spellbooks.registries.LSSpellRegistry;

import java.util.List;

import net.miauczel.legendary_monsters.entity.ModEntities;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;

public class LSLootModifierProvider extends GlobalLootModifierProvider {

    /**
     * The mod id sets the namespace the modifiers are written under, so a key like
     * cloud_golem_spells becomes legendary_spellbooks:cloud_golem_spells.
     */
    public LSLootModifierProvider(PackOutput output) {
        super(output, "legendary_spellbooks");
    }

    /**
     * Called by the provider when data generation runs. Each add key becomes the modifier's file
     * name and id, so renaming a key changes the id that data packs must reference.
     */
    @Override
    protected void start() {
        // Cloud Golem  Spells
        add("cloud_golem_spells", new AddSpellLootModifier(
                new LootItemCondition[]{
                        LootItemEntityPropertyCondition.m_81867_(
                                LootContext.EntityTarget.THIS,
                                new EntityPredicate.Builder()
                                        .m_36636_(ModEntities.Cloud_golem.get())
                                        .m_36662_()
                        ).m_6409_()
                },
                List.of(
                        new SpellEntry(LSSpellRegistry.QUAD_TORNADO.get(), 40, 1, 3),
                        new SpellEntry(LSSpellRegistry.CLOUD_RING_SPELL.get(), 40, 1, 5),
                        new SpellEntry(LSSpellRegistry.TRIPLE_NIMBUS_ARRAY_SPELL.get(), 30, 1, 3),
                        new SpellEntry(LSSpellRegistry.CUMULO_CHARGE_SPELL.get(), 20, 1, 2),
                        new SpellEntry(LSSpellRegistry.ENERGY_BEAM_SPELL.get(), 15, 1, 2)
                ),
                1, 3
        ));

        // THE_OBLITERATOR Spells
        add("the_obliterator_spells", new AddSpellLootModifier(
                new LootItemCondition[]{
                        LootItemEntityPropertyCondition.m_81867_(
                                LootContext.EntityTarget.THIS,
                                new EntityPredicate.Builder()
                                        .m_36636_(ModEntities.THE_OBLITERATOR.get())
                                        .m_36662_()
                        ).m_6409_()
                },
                List.of(
                        new SpellEntry(LSSpellRegistry.ANNIHILATION_BEAM_SPELL.get(), 20, 1, 2),
                        new SpellEntry(LSSpellRegistry.ANNIHILATION_BOMB_SPELL.get(), 40, 1, 2),
                        new SpellEntry(LSSpellRegistry.SUMMON_FLAMEBORN_KNIGHTS_SPELL.get(), 25, 1, 2)
                ),
                1, 2
        ));

        // Possessed Paladin spell
        add("possessed_paladin_spells", new AddSpellLootModifier(
                new LootItemCondition[]{
                        LootItemEntityPropertyCondition.m_81867_(
                                LootContext.EntityTarget.THIS,
                                new EntityPredicate.Builder()
                                        .m_36636_(ModEntities.Posessed_Paladin.get())
                                        .m_36662_()
                        ).m_6409_()
                },
                List.of(
                        new SpellEntry(LSSpellRegistry.SUMMON_HAUNTED_KNIGHTS_SPELL.get(), 20, 1, 4)
                ),
                0, 1
        ));
    }
}
