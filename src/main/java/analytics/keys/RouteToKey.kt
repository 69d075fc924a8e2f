package analytics.keys

/**
 * Calling the object returns "routeTo", keeping its mixed-case spelling exactly.
 */
data object RouteToKey:()->String by {"routeTo"}
