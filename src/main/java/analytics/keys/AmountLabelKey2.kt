/*
 * Calling this object delegates to a lambda that returns "amount_label".
 */
package analytics.keys

data object AmountLabelKey2:()->String by {"amount_label"}
