/*
 * Returns the billing screen's params built from the given string value.
 */
package app.query

import app.analytics5.EventParams

internal class ByStringOnE(private val value: String) : (BillingScreen) -> EventParams {
    override fun invoke(billing: BillingScreen): EventParams = billing.billingParams(value)
}
