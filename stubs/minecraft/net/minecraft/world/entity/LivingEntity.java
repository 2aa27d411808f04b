// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health, effects, attributes and death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.loot.LootModifierManager;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private LivingEntity lastHurtByMob, lastHurtMob;
    public ItemStack useItem = ItemStack.EMPTY;
    public boolean blocking;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = (float) m_21133_(Attributes.f_22276_);
    }

    public double m_21133_(Attribute attribute) {
        return AttributeSupplier.value(getType(), attribute);
    }

    public float m_21223_() {
        return health;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_7292_(MobEffectInstance instance) {
        // Replaces any existing instance, where Minecraft merges with it and keeps the stronger or
        // longer effect.
        effects.put(instance.m_19544_(), instance);
        return true;
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public LivingEntity m_21214_() {
        return lastHurtMob;
    }

    public boolean m_21254_() {
        return blocking;
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public void m_5810_() {
        blocking = false;
        useItem = ItemStack.EMPTY;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_()) {
            return false;
        }
        // Takes off the raw amount, with none of the armor, resistance, shield or hurt cooldown
        // that Minecraft applies.
        health -= amount;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            attacker.lastHurtMob = this;
        }
        if (health <= 0) {
            m_6667_(source);
        }
        return true;
    }

    public void m_6667_(DamageSource source) {
        for (ItemStack stack : LootModifierManager.dropLoot(this)) {
            ItemEntity item = new ItemEntity(m_9236_(), stack);
            item.m_6034_(m_20185_(), m_20186_(), m_20189_());
            m_9236_().m_7967_(item);
        }
        // Removed at once, where Minecraft keeps a dead entity for about twenty ticks to play its
        // death animation.
        m_146870_();
    }

    @Override
    public void tick() {
        for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
            if (!instance.tick(this)) {
                effects.remove(instance.m_19544_(), instance);
            }
        }
        super.tick();
    }
}
