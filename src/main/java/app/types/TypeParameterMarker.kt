/*
 * Marks type parameters as a KotlinTypeMarker subtype with no members.
 */
package app.types

interface TypeParameterMarker : KotlinTypeMarker
