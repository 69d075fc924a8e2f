package analytics.keys

/**
 * Returns "Update Changes", a key containing a space and capitals.
 */
data object UpdateChangesKey:()->String by {"Update Changes"}
