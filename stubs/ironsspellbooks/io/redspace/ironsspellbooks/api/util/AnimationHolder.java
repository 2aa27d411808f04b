// Stand-in for the spell library's AnimationHolder.
package io.redspace.ironsspellbooks.api.util;

public record AnimationHolder(String name) {
    public static AnimationHolder pass() {
        return new AnimationHolder("pass");
    }
}
