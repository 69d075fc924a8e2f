/*
 * Returns the demand screen's quotation payload for the held quotation id, with nothing merged.
 */
package app.query

import app.analytics5.EventParams

class DemandQuotationParamsB(private val quotationId: String) : (DemandScreen) -> EventParams {
    override fun invoke(screen: DemandScreen): EventParams =
        screen.buildQuotationPayload(quotationId)
}
