/*
 * Holds the deferred register that adds the mod's spells to the spell library's own registry, one
 * supplier per spell class. Each register call's name must match the path in that spell's own id.
 * getKey returns the spell's own id rather than looking the spell up here, so a mismatch would
 * make the two ids disagree.
 */
package dev.garrerio.legendary_spellbooks.registries;

import dev.garrerio.legendary_spellbooks.common.spell.blood.SummonHauntedKnightsSpell;
import dev.garrerio.legendary_spellbooks.common.spell.fire.AnnihilationBeamSpell;
import dev.garrerio.legendary_spellbooks.common.spell.fire.AnnihilationBombSpell;
import dev.garrerio.legendary_spellbooks.common.spell.fire.SummonFlamebornKnightsSpell;
import dev.garrerio.legendary_spellbooks.common.spell.lightning.CloudRingSpell;
import dev.garrerio.legendary_spellbooks.common.spell.lightning.CumuloChargeSpell;
import dev.garrerio.legendary_spellbooks.common.spell.lightning.ElectricSmiteSpell;
import dev.garrerio.legendary_spellbooks.common.spell.lightning.EnergyBeamSpell;
import dev.garrerio.legendary_spellbooks.common.spell.lightning.QuadTornadoSpell;
import dev.garrerio.legendary_spellbooks.common.spell.lightning.TripleNimbusArraySpell;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's spells in the spell library's registry, each under the id the spell gives
 * itself.
 */
public class LSSpellRegistry {
    /**
     * Created with the library's spell registry key, so the entries land in that registry under
     * the legendary_spellbooks namespace.
     */
    public static final DeferredRegister<AbstractSpell> SPELLS = DeferredRegister.create(SpellRegistry.SPELL_REGISTRY_KEY, "legendary_spellbooks");

    public static final RegistryObject<AbstractSpell> ELECTRIC_SMITE_SPELL = SPELLS.register("electric_smite", ElectricSmiteSpell::new);
    /**
     * Each name repeats the id its spell builds: quad_tornado here matches QuadTornadoSpell's
     * legendary_spellbooks:quad_tornado.
     */
    public static final RegistryObject<AbstractSpell> QUAD_TORNADO = SPELLS.register("quad_tornado", QuadTornadoSpell::new);
    public static final RegistryObject<AbstractSpell> CLOUD_RING_SPELL = SPELLS.register("cloud_ring", CloudRingSpell::new);
    public static final RegistryObject<AbstractSpell> TRIPLE_NIMBUS_ARRAY_SPELL = SPELLS.register("triple_nimbus_array", TripleNimbusArraySpell::new);
    public static final RegistryObject<AbstractSpell> CUMULO_CHARGE_SPELL = SPELLS.register("cumulo_charge", CumuloChargeSpell::new);
    public static final RegistryObject<AbstractSpell> ENERGY_BEAM_SPELL = SPELLS.register("energy_beam", EnergyBeamSpell::new);
    public static final RegistryObject<AbstractSpell> ANNIHILATION_BEAM_SPELL = SPELLS.register("annihilation_beam", AnnihilationBeamSpell::new);
    public static final RegistryObject<AbstractSpell> ANNIHILATION_BOMB_SPELL = SPELLS.register("annihilation_bomb", AnnihilationBombSpell::new);
    public static final RegistryObject<AbstractSpell> SUMMON_FLAMEBORN_KNIGHTS_SPELL = SPELLS.register("summon_flameborn_knights", SummonFlamebornKnightsSpell::new);
    public static final RegistryObject<AbstractSpell> SUMMON_HAUNTED_KNIGHTS_SPELL = SPELLS.register("summon_haunted_knights", SummonHauntedKnightsSpell::new);

    /**
     * The spell's registry id, which is the one it gives itself, so SpellRegistry.getSpell finds
     * the same spell by it.
     */
    public static ResourceLocation getKey(AbstractSpell spell) {
        // No registry lookup happens here, so the result comes straight from the spell object,
        // registered or not.
        return spell.getSpellResource();
    }

    /**
     * Called from the mod constructor with the mod bus; the spell entries exist only after this
     * register fires.
     */
    public static void register(IEventBus eventBus) {
        SPELLS.register(eventBus);
    }
}
