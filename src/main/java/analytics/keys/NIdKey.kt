/*
 * Invoking this object delegates to a lambda returning the string "n_id".
 */
package analytics.keys

data object NIdKey:()->String by {"n_id"}
