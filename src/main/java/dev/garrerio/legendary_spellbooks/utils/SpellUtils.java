/*
 * Declares an empty public class with no fields or methods.
 */
package dev.garrerio.legendary_spellbooks.utils;

public class SpellUtils {
}
