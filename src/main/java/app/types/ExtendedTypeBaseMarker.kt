/*
 * Extends TypeBaseMarker with no members, adding only a distinct type.
 */
package app.types

interface ExtendedTypeBaseMarker : TypeBaseMarker
