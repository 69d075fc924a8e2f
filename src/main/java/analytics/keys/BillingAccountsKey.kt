/*
 * Calling the object returns the constant key "billing_accounts" on every call.
 */
package analytics.keys

data object BillingAccountsKey:()->String by {"billing_accounts"}
