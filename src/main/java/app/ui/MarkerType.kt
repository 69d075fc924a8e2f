/*
 * Kinds of map marker; index is a plain constructor parameter, not stored as a property.
 */
package app.ui

enum class MarkerType(index: Int) {

    START(0),

    END(1),

    VIA(2)
}
