package app.types

/**
 * One argument of a type, read through getArgumentType, getProjectionKind and isStarProjection.
 */
interface TypeArgumentMarker
