/*
 * Names the four shape kinds that callers can choose from.
 */
package uikit

enum class ShapeType { RECTANGLE, OVAL, LINE, RING }
