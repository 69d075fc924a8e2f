/*
 * Calling the object yields "d_id" from the lambda it delegates to.
 */
package analytics.keys

data object DeviceIdKey:()->String by {"d_id"}
