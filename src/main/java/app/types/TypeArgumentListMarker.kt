package app.types

/**
 * The arguments of a type as a list, read through sizeOfTypeList and getArgumentFromList.
 */
interface TypeArgumentListMarker
