/*
 * Marks captured types, usable anywhere a FlexibleTypeMarker is accepted.
 */
package app.types

interface CapturedTypeMarker : FlexibleTypeMarker
