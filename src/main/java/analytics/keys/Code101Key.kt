/*
 * Unlike the string keys, calling this object returns the Int 101.
 */
package analytics.keys

data object Code101Key:()->Int by { 101}
