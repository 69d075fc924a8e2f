package analytics.keys

/**
 * Invocation delegates to a lambda that always returns the string "SELECT".
 */
data object SelectKey:()->String by {"SELECT"}
