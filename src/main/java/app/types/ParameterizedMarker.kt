/*
 * A TypeParameterMarker subtype with no members, returned by asParameterized.
 */
package app.types

interface ParameterizedMarker : TypeParameterMarker
