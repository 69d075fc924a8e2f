/*
 * Invocation delegates to a lambda giving the fixed string "billing_input_response".
 */
package analytics.keys

data object BillingInputResponseKey:()->String by {"billing_input_response"}
