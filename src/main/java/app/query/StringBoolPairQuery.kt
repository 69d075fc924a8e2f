/*
 * Merges billing params for the value with an insurance payload. insuranceOpted and extraPolicy
 * are nullable Booleans, and each is converted by AddressUtils.toYesNoFlag before it is passed.
 * How null is handled therefore depends on that helper.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger
import util.AddressUtils

internal class StringBoolPairQuery(
    private val value: String,
    private val insuranceOpted: Boolean?,
    private val extraPolicy: Boolean?
) : (BillingScreen) -> EventParams {
    override fun invoke(billing: BillingScreen): EventParams = EventParamsMerger.mergeDefaults(
        billing.billingParams(value),
        billing.buildInsurancePayload(AddressUtils.toYesNoFlag(insuranceOpted), AddressUtils.toYesNoFlag(extraPolicy))
    )
}
