/*
 * Checks where small annihilation bombs get their damage. A real cast of ANNIHILATION_BOMB_SPELL
 * must give four small bombs that carry the spell power. A bomb built by hand must keep its own 7,
 * even after its DamageHelper damage is set to 99. The fields are instance fields, so each test
 * gets a fresh level and caster.
 */
package dev.garrerio.legendary_spellbooks.common.mixin;

import static org.junit.jupiter.api.Assertions.*;

import dev.garrerio.legendary_spellbooks.common.mixin.helper.DamageHelper;
import dev.garrerio.legendary_spellbooks.registries.LSSpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import java.util.List;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.AnnihilationBombEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.SmallAnnihilationBombEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.FMLLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AnnihilationBombMixinTest {
    private final Level level = new Level(false);
    private final Player caster = new Player(level);

    @BeforeAll
    static void load() throws Exception {
        FMLLoader.loadMods();
    }

    /**
     * Collects the damage of every SmallAnnihilationBombEntity currently in the level.
     */
    private List<Float> smallBombDamages() {
        return level.entities.stream().filter(e -> e instanceof SmallAnnihilationBombEntity)
                .map(e -> ((SmallAnnihilationBombEntity) e).getDamage()).toList();
    }

    @Test
    void castBombsSmallBombsCarryTheSpellsDamage() {
        level.floor(0, 24);
        caster.m_6034_(0, 1, 0);
        level.m_7967_(caster);
        AbstractSpell spell = LSSpellRegistry.ANNIHILATION_BOMB_SPELL.get();
        assertTrue(spell.cast(level, 3, caster));
        assertEquals(1, level.entities.stream().filter(e -> e instanceof AnnihilationBombEntity).count());
        // Ticks until the big bomb splits, for at most 100 ticks; if none appear, the list stays
        // empty and fails the four-element comparison.
        for (int t = 0; t < 100 && smallBombDamages().isEmpty(); t++) {
            level.tick();
        }
        float damage = spell.getSpellPower(3, caster);
        assertEquals(List.of(damage, damage, damage, damage), smallBombDamages());
    }

    @Test
    void unmarkedBombsSmallBombsKeepTheirOwnDamage() {
        AnnihilationBombEntity bomb = new AnnihilationBombEntity(level, caster, 7f);
        ((DamageHelper) (Object) bomb).legendarySpellbooks$setDamage(99f);
        level.m_7967_(bomb);
        bomb.onHit(bomb.m_20182_());
        assertEquals(List.of(7f, 7f, 7f, 7f), smallBombDamages());
    }
}
