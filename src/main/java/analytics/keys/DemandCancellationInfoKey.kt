/*
 * The delegated lambda makes each call return "demand_cancellation_info" unchanged.
 */
package analytics.keys

data object DemandCancellationInfoKey:()->String by {"demand_cancellation_info"}
