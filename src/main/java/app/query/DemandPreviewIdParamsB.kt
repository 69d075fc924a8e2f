/*
 * Returns the demand-preview screen's demand-id params for the held id, with nothing merged.
 */
package app.query

import app.analytics5.EventParams

class DemandPreviewIdParamsB(private val demandId: String) : (DemandPreviewScreen) -> EventParams {
    override fun invoke(screen: DemandPreviewScreen): EventParams =
        screen.demandIdParams(demandId)
}
