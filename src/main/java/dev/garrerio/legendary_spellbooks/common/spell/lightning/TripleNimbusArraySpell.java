/*
 * The triple bolt spell. An instant cast sets a centre point 1.5 blocks ahead of the caster, then
 * three spots: the centre and SPACING to either side of it. Each spot is dropped to the ground
 * height found near it, and an ElectricityEntity is spawned there, travelling level along the
 * caster's facing. A spot whose ground sits on air gets no bolt, so one cast can make fewer than
 * three.
 */
package dev.garrerio.legendary_spellbooks.common.spell.lightning;

import dev.garrerio.legendary_spellbooks.common.spell.AbstractDamageSpell;
import dev.garrerio.legendary_spellbooks.utils.MovementUtils;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.Utils;

import java.util.List;
import java.util.Optional;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.ElectricityEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Three parallel electricity bolts, 2 blocks apart, running the way the caster faces.
 */
public class TripleNimbusArraySpell extends AbstractDamageSpell {
    /**
     * LIFETIME goes to each bolt's constructor; SPACING is the sideways gap between neighbouring
     * bolts.
     */
    private static final float LIFETIME = 40, SPACING = 2;

    public TripleNimbusArraySpell() {
        super("triple_nimbus_array", new DefaultConfig()
                .setMinRarity(SpellRarity.RARE)
                .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
                .setMaxLevel(10)
                .setCooldownSeconds(8)
                .build());
        this.manaCostPerLevel = 5;
        this.baseSpellPower = 10;
        this.spellPowerPerLevel = 2;
        this.baseManaCost = 30;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The count line always shows 3, even on casts where a spot is skipped.
        return List.of(
                Component.m_237110_("ui.irons_spellbooks.damage", String.format("%.1f", getSpellPower(spellLevel, caster))),
                Component.m_237110_("ui.irons_spellbooks.projectile_count", 3));
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        float yaw = caster.m_146908_();
        float damage = getSpellPower(spellLevel, caster);
        Vec3 direction = MovementUtils.forward(yaw);
        // The centre is 1.5 blocks ahead along the yaw-only forward direction, so pitch does not
        // move it.
        Vec3 centre = caster.m_20182_().m_82549_(direction.m_82490_(1.5));
        // The zero, left and right offsets give the middle, left and right bolt, in that order.
        for (Vec3 offset : List.of(Vec3.f_82478_, MovementUtils.left(yaw), MovementUtils.right(yaw))) {
            // With unit side vectors, the side bolts stand 2 blocks left and right of the centre,
            // 4 blocks apart.
            Vec3 basePos = centre.m_82549_(offset.m_82490_(SPACING));
            double groundY = Utils.findRelativeGroundLevel(level, basePos, 5);
            // The block one below the found ground height is tested; if it is air, this spot is
            // skipped and the loop moves on.
            if (level.m_8055_(BlockPos.m_274561_(basePos.f_82479_, groundY, basePos.f_82481_).m_7495_()).m_60795_()) {
                continue;
            }
            // Only the x and z of the direction are passed, with 0 for y, so the bolt runs level.
            ElectricityEntity bolt = new ElectricityEntity(caster, direction.f_82479_, 0, direction.f_82481_,
                    level, damage, yaw, LIFETIME);
            // The bolt keeps the spot's x and z but takes the found ground height instead of the
            // spot's own y.
            bolt.m_6034_(basePos.f_82479_, groundY, basePos.f_82481_);
            level.m_7967_(bolt);
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_12558_);
    }
}
