/*
 * Marks flexible types as a KotlinTypeMarker subtype, declaring no members.
 */
package app.types

interface FlexibleTypeMarker : KotlinTypeMarker
