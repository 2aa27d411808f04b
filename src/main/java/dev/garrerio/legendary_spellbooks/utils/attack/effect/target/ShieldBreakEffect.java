/*
 * Puts the item a blocking player holds on cooldown for a set number of ticks.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect.target;

import dev.garrerio.legendary_spellbooks.utils.attack.effect.TargetEffect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ShieldBreakEffect implements TargetEffect {

    private final int ticks;

    public ShieldBreakEffect(int ticks) {
        this.ticks = ticks;
    }

    @Override
    public void apply(LivingEntity attacker, LivingEntity target) {
        // Disables a blocking player's shield for the given number of ticks
        if (target instanceof Player player && player.m_21254_() && ticks > 0) {
            // Non-player targets, players whose m_21254_ is false, and tick counts of zero or less
            // are left untouched.
            player.m_36335_().m_41524_(player.m_21211_().m_41720_(), ticks);
            player.m_5810_();
            // After the cooldown is set, m_5810_ is called and entity event 30 is sent through
            // m_7605_ on the player's level.
            player.m_9236_().m_7605_(player, (byte)30);
        }
    }

}
