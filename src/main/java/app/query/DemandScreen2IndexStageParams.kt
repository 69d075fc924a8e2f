/*
 * Merges DemandScreen2's demand-id params with its index-and-stage filter; the filter comes
 * second, and index and stage are passed through as given.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

class DemandScreen2IndexStageParams(
    private val demandId: String,
    private val index: Int,
    private val stage: String,
) : (DemandScreen2) -> EventParams {
    override fun invoke(screen: DemandScreen2): EventParams =
        EventParamsMerger.mergeDefaults(
            screen.demandIdParams(demandId),
            screen.filterByDemandIndexAndStage(index, stage),
        )
}
