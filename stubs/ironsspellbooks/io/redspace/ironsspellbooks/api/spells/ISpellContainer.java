// Stand-in for the spell library's ISpellContainer.
package io.redspace.ironsspellbooks.api.spells;

import net.minecraft.world.item.ItemStack;

public interface ISpellContainer {
    String TAG = "ISB_Spells";

    record SpellData(AbstractSpell spell, int level) {
    }

    /**
     * Here the record object itself goes into the tag, where the library serializes the spell and
     * level.
     */
    static void createScrollContainer(AbstractSpell spell, int level, ItemStack stack) {
        stack.tag.put(TAG, new SpellData(spell, level));
    }

    static SpellData get(ItemStack stack) {
        return (SpellData) stack.tag.get(TAG);
    }
}
