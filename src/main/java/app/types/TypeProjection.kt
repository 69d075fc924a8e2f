package app.types

/**
 * A projection as the projection queries take it; asTypeProjection makes one from a
 * TypeProjectionMarker.
 */
interface TypeProjection
