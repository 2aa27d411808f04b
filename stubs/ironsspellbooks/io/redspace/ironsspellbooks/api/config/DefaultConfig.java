// Stand-in for the spell library's DefaultConfig: a spell's settings, never read.
package io.redspace.ironsspellbooks.api.config;

import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import net.minecraft.resources.ResourceLocation;

/**
 * Each setter here ignores its argument, where the library's builder stores it.
 */
public class DefaultConfig {
    public DefaultConfig setMinRarity(SpellRarity rarity) {
        return this;
    }

    public DefaultConfig setSchoolResource(ResourceLocation school) {
        return this;
    }

    public DefaultConfig setMaxLevel(int maxLevel) {
        return this;
    }

    public DefaultConfig setCooldownSeconds(double seconds) {
        return this;
    }

    public DefaultConfig build() {
        return this;
    }
}
