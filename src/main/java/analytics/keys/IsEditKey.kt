/*
 * Calling the object returns the constant "is_edit" on every call.
 */
package analytics.keys

data object IsEditKey:()->String by {"is_edit"}
