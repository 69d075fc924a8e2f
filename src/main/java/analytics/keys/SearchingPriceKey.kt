package analytics.keys

/**
 * Invoking it returns "SEARCHING_PRICE" from the lambda it delegates to.
 */
data object SearchingPriceKey:()->String by {"SEARCHING_PRICE"}
