/*
 * Marks class types, usable anywhere a FlexibleTypeMarker is accepted.
 */
package app.types

interface ClassTypeMarker : FlexibleTypeMarker
