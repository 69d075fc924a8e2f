/*
 * Each entry says whether the type may appear in input and output positions, and toString prints
 * the keyword, for example "out".
 */
package model

/**
 * Declared variance of a type parameter or argument; label is the keyword written for it.
 */
enum class Variance(val label: String, val allowsInPosition: Boolean, val allowsOutPosition: Boolean) {
    INVARIANT("", true, true),
    IN_VARIANCE("in", true, false),
    OUT_VARIANCE("out", false, true);

    override fun toString(): String = label
}
