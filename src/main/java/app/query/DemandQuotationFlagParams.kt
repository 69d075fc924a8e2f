/*
 * Merges a demand screen's quotation payload with a tripal payload whose value
 * AddressUtils.toYesNoFlag derives from the stored boolean; the quotation payload is the first
 * argument.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger
import util.AddressUtils

class DemandQuotationFlagParams(
    private val quotationId: String,
    private val flag: Boolean,
) : (DemandScreen) -> EventParams {
    override fun invoke(screen: DemandScreen): EventParams =
        EventParamsMerger.mergeDefaults(
            screen.buildQuotationPayload(quotationId),
            screen.buildTripalPayload(AddressUtils.toYesNoFlag(flag)),
        )
}
