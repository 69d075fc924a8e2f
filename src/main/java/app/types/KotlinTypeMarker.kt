package app.types

/**
 * Any type the TypeSystemContext works on; most of its queries take or return this.
 */
interface KotlinTypeMarker
