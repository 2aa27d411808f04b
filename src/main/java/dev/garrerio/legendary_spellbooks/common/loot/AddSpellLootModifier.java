/*
 * Global loot modifier that appends spell scrolls to generated loot. CODEC reads the conditions
 * plus a spells list and a count range; doApply draws a scroll count from that range, and for each
 * scroll picks an entry by weight through getWeightedRandomEntry, draws a level in that entry's
 * range and writes spell and level into a new SCROLL stack.
 */
package dev.garrerio.legendary_spellbooks.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.registries.ItemRegistry;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class AddSpellLootModifier extends LootModifier {

    public static final Codec<AddSpellLootModifier> CODEC = RecordCodecBuilder.create(inst -> codecStart(inst)
            .and(SpellEntry.CODEC.listOf().fieldOf("spells").forGetter(m -> m.spells))
            .and(Codec.INT.fieldOf("count_min").forGetter(m -> m.countMin))
            .and(Codec.INT.fieldOf("count_max").forGetter(m -> m.countMax))
            .apply(inst, AddSpellLootModifier::new)
    );

    private final List<SpellEntry> spells;
    private final int countMin;
    private final int countMax;

    public AddSpellLootModifier(LootItemCondition[] conditions, List<SpellEntry> spells, int countMin, int countMax) {
        super(conditions);
        this.spells = spells;
        this.countMin = countMin;
        this.countMax = countMax;
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        RandomSource random = context.m_230907_();

        // The +1 lets count_max itself be drawn; with count_min 1 and count_max 3 the bound passed
        // is 3.
        int count = countMin + random.m_188503_(countMax - countMin + 1);

        for (int i = 0; i < count; i++) {
            ItemStack scroll = new ItemStack(ItemRegistry.SCROLL.get());

            SpellEntry entry = getWeightedRandomEntry(random);
            // Same inclusive pattern for the level, using the chosen entry's min_level and
            // max_level.
            int level = entry.minLevel() + random.m_188503_(entry.maxLevel() - entry.minLevel() + 1);

            ISpellContainer.createScrollContainer(entry.spell(), level, scroll);

            generatedLoot.add(scroll);
        }

        return generatedLoot;
    }

    private SpellEntry getWeightedRandomEntry(RandomSource random) {
        int totalWeight = spells.stream().mapToInt(SpellEntry::weight).sum();
        // Weights are subtracted in list order until r goes negative: with weights 5, 3, 2 (total
        // 10) and r = 6, 6 - 5 = 1, then 1 - 3 = -2, so the second entry wins.
        int r = random.m_188503_(totalWeight);

        for (SpellEntry entry : spells) {
            r -= entry.weight();
            if (r < 0) return entry;
        }

        //fallback
        return spells.get(0);
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
