// Stand-in for Iron's Spells 'n Spellbooks' SpellPreCastEvent: posted before a cast; cancelling it stops the cast.
package io.redspace.ironsspellbooks.api.events;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class SpellPreCastEvent extends Event {
    private final LivingEntity caster;
    private final AbstractSpell spell;
    private final int spellLevel;

    public SpellPreCastEvent(LivingEntity caster, AbstractSpell spell, int spellLevel) {
        this.caster = caster;
        this.spell = spell;
        this.spellLevel = spellLevel;
    }

    public LivingEntity getEntity() {
        return caster;
    }

    public ResourceLocation getSpellId() {
        return spell.getSpellResource();
    }

    public int getSpellLevel() {
        return spellLevel;
    }
}
