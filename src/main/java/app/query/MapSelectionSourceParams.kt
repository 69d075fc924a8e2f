/*
 * Merges a map-selection screen's demand-id params with its source payload; the source and the
 * nullable index go to buildSourcePayload unchanged, after the id.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

class MapSelectionSourceParams(
    private val demandId: String,
    private val source: String,
    private val index: Int?,
) : (MapSelectionScreen) -> EventParams {
    override fun invoke(screen: MapSelectionScreen): EventParams =
        EventParamsMerger.mergeDefaults(
            screen.demandIdParams(demandId),
            screen.buildSourcePayload(source, index),
        )
}
