// Stand-in for the spell library's AbstractSpell.
package io.redspace.ironsspellbooks.api.spells;

import java.util.List;
import java.util.Optional;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.events.SpellPreCastEvent;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;

public abstract class AbstractSpell {
    protected int manaCostPerLevel, baseSpellPower, spellPowerPerLevel, castTime, baseManaCost;

    public abstract ResourceLocation getSpellResource();

    public abstract DefaultConfig getDefaultConfig();

    public abstract CastType getCastType();

    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of();
    }

    public boolean canBeInterrupted(Player player) {
        return true;
    }

    /**
     * This stub scales by level only; the library also applies the caster's spell-power
     * attributes.
     */
    public float getSpellPower(int spellLevel, LivingEntity caster) {
        return baseSpellPower + spellPowerPerLevel * (spellLevel - 1);
    }

    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        getCastFinishSound().ifPresent(sound -> level.m_6263_(null, caster.m_20185_(), caster.m_20186_(), caster.m_20189_(),
                sound, SoundSource.PLAYERS, 1.0f, 1.0f));
    }

    public Optional<SoundEvent> getCastStartSound() {
        return Optional.empty();
    }

    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.empty();
    }

    public AnimationHolder getCastStartAnimation() {
        return AnimationHolder.pass();
    }

    public AnimationHolder getCastFinishAnimation() {
        return AnimationHolder.pass();
    }

    /**
     * This stub skips the library's mana cost, cooldown and cast-time handling and passes a fresh
     * empty MagicData.
     */
    public boolean cast(Level level, int spellLevel, LivingEntity caster) {
        if (MinecraftForge.EVENT_BUS.post(new SpellPreCastEvent(caster))) {
            return false;
        }
        onCast(level, spellLevel, caster, CastSource.SPELLBOOK, new MagicData());
        return true;
    }
}
