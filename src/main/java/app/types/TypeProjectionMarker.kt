/*
 * Marks projections, which asTypeProjection converts to a TypeProjection.
 */
package app.types

interface TypeProjectionMarker: TypeBaseMarker
