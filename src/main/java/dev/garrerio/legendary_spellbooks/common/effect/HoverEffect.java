/*
 * Defines a beneficial mob effect with colour 0xFFFFFF. Each m_6742_ call passes Vec3.f_82478_ to
 * m_20256_, calls m_183634_ and sets f_19864_, then applies a ModEffects.STUN effect when this
 * effect's m_19557_ value is at most 1.
 */
package dev.garrerio.legendary_spellbooks.common.effect;

import net.miauczel.legendary_monsters.effect.ModEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class HoverEffect extends MobEffect {

    public HoverEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFFFF);
    }

    @Override
    public void m_6742_(LivingEntity entity, int pAmplifier) {
        entity.m_20256_(Vec3.f_82478_);
        entity.m_183634_();
        entity.f_19864_ = true;
        MobEffectInstance currentEffect = entity.m_21124_(this);

        // A null lookup skips the stun. With m_19564_ at 2, the stun length is 20 + 2 * 20 = 60.
        if (currentEffect != null && currentEffect.m_19557_() <= 1) {
            entity.m_7292_(new MobEffectInstance(ModEffects.STUN.get(), 20 + currentEffect.m_19564_() * 20, 0));
        }
    }

    /**
     * Returns true whatever pDuration and pAmplifier are.
     */
    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
