/*
 * Invoking it always yields the string "BAD" through the delegated lambda.
 */
package analytics.keys

data object BadKey:()->String by {"BAD"}
