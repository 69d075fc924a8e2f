/*
 * Calling this object returns the Int 102 from its delegated lambda.
 */
package analytics.keys

data object Code102Key:()->Int by { 102}
