/*
 * Plays one configured sound at the attack origin each time it is applied. The sound, volume,
 * pitch and sound source are fixed at construction. The target list is not read, so the sound is
 * the same whether zero or many entities were hit.
 */
package dev.garrerio.legendary_spellbooks.utils.attack.effect.global;

import dev.garrerio.legendary_spellbooks.utils.attack.effect.GlobalEffect;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class HitSoundEffect implements GlobalEffect {

    private final SoundEvent sound;
    private final float volume;
    private final float pitch;
    private final SoundSource soundSource;

    public HitSoundEffect(SoundEvent sound, float volume, float pitch, SoundSource soundSource) {
        this.sound = sound;
        this.volume = volume;
        this.pitch = pitch;
        this.soundSource = soundSource;
    }

    @Override
    public void apply(LivingEntity attacker, Vec3 attackOrigin, List<LivingEntity> targets) {
        // Calls m_6263_ on the object returned by the attacker's m_9236_, with null as the first
        // argument and the origin's three coordinate fields as the position.
        attacker.m_9236_().m_6263_(
                null,
                attackOrigin.f_82479_,
                attackOrigin.f_82480_,
                attackOrigin.f_82481_,
                sound,
                soundSource,
                volume,
                pitch
        );
    }

}
