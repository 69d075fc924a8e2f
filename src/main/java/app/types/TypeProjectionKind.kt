/*
 * toString returns the stored presentation text, such as in for IN.
 */
package app.types

enum class TypeProjectionKind(private val presentation: String) {
    IN("in"),
    OUT("out"),
    INV("");
    override fun toString(): String = presentation
}
