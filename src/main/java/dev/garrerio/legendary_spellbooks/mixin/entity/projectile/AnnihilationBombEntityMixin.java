/*
 * Mixin that gives AnnihilationBombEntity a stored damage value and a from-spell flag, exposed
 * through DamageHelper and SpellFlagHelper. When the bomb's onHit constructs
 * SmallAnnihilationBombEntity children, their float damage argument is swapped for the stored
 * value, but only on bombs flagged as from a spell. Unflagged bombs keep the original damage.
 * Callers must set the damage and the flag before the bomb hits.
 */
package dev.garrerio.legendary_spellbooks.mixin.entity.projectile;

import dev.garrerio.legendary_spellbooks.common.mixin.helper.DamageHelper;
import dev.garrerio.legendary_spellbooks.common.mixin.helper.SpellFlagHelper;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.AnnihilationBombEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(value = AnnihilationBombEntity.class)
public class AnnihilationBombEntityMixin implements SpellFlagHelper, DamageHelper {

    /**
     * Stays 0 until setDamage is called, so a flagged bomb with no damage set gives its small
     * bombs 0 damage.
     */
    @Unique
    private float legendarySpellbooks$smallBombDamage;

    @Unique
    private boolean legendarySpellbooks$isFromSpell = false;

    @Override
    @Unique
    public void legendarySpellbooks$setDamage(float value) {
        this.legendarySpellbooks$smallBombDamage = value;
    }
    @Override
    @Unique
    public float legendarySpellbooks$getDamage() {
        return this.legendarySpellbooks$smallBombDamage;
    }

    @Override
    @Unique
    public void legendarySpellbooks$markFromSpell() {
        this.legendarySpellbooks$isFromSpell = true;
    }

    @Override
    @Unique
    public boolean legendarySpellbooks$isFromSpell() {
        return this.legendarySpellbooks$isFromSpell;
    }

    /**
     * Index 3 is the fourth constructor parameter, the float after EntityType, Level and
     * LivingEntity. Every such constructor call inside onHit is rewritten.
     */
    @ModifyArg(
            method = "onHit",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/miauczel/legendary_monsters/entity/AnimatedMonster/Projectile/SmallAnnihilationBombEntity;<init>(Lnet/minecraft/world/entity/EntityType;Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;F)V",
                    remap = false
            ),
            index = 3
    )
    private float modifySmallBombDamage(float originalDamage) {
        if (legendarySpellbooks$isFromSpell) {
            return legendarySpellbooks$getDamage();
        } else {
            return originalDamage;
        }
    }

}
