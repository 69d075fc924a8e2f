/*
 * Each invocation returns "is_cancellation_flow" from the lambda it delegates to.
 */
package analytics.keys

data object IsCancellationFlowKey:()->String by {"is_cancellation_flow"}
