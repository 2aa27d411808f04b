// Stand-in for Iron's Spells 'n Spellbooks' AnimationHolder: a cast animation, by name.
package io.redspace.ironsspellbooks.api.util;

public record AnimationHolder(String name) {
    private static final AnimationHolder PASS = new AnimationHolder("pass");

    public static AnimationHolder pass() {
        return PASS;
    }
}
