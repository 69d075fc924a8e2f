/*
 * Functional interface, so a lambda can act as a subtype check.
 */
package app.types

fun interface SubtypingChecker {
    fun isSubtypeOf(subType: FlexibleTypeMarker, superType: FlexibleTypeMarker): Boolean
}
