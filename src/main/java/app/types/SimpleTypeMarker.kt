/*
 * A TypeBaseMarker subtype with no members, returned by asDefinitelyNonNullType.
 */
package app.types

interface SimpleTypeMarker : TypeBaseMarker
