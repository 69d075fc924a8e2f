/*
 * Marks type variables; asTypeVariable yields one from a TypeParameterMarker.
 */
package app.types

interface TypeVariableMarker : TypeParameterMarker
