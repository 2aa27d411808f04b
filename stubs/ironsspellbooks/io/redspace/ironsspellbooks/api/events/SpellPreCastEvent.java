// Stand-in for the spell library's SpellPreCastEvent: cancelling it stops the cast.
package io.redspace.ironsspellbooks.api.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class SpellPreCastEvent extends Event {
    private final LivingEntity caster;

    public SpellPreCastEvent(LivingEntity caster) {
        this.caster = caster;
    }

    public LivingEntity getEntity() {
        return caster;
    }
}
