/*
 * Invoking the object returns the fixed key "DEFAULT_PAYMENT_AMOUNT" each time.
 */
package analytics.keys

data object DefaultPaymentAmountKey:()->String by {"DEFAULT_PAYMENT_AMOUNT"}
