/*
 * Calling this object always returns "INPUT" from its delegated lambda.
 */
package analytics.keys

data object InputKey:()->String by {"INPUT"}
