/*
 * Calling it returns "demand_cancellation", the same string on every call.
 */
package analytics.keys

data object DemandCancellationKey:()->String by {"demand_cancellation"}
