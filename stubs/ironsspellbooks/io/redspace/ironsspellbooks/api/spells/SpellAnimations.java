// Stand-in for the spell library's SpellAnimations.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.util.AnimationHolder;

public class SpellAnimations {
    public static final AnimationHolder OVERHEAD_MELEE_SWING_ANIMATION = new AnimationHolder("overhead_melee_swing");
    public static final AnimationHolder ANIMATION_LONG_CAST = new AnimationHolder("long_cast");
    public static final AnimationHolder ANIMATION_CONTINUOUS_CAST = new AnimationHolder("continuous_cast");
}
