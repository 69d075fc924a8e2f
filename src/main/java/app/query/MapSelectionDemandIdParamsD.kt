/*
 * Gives the map-selection screen's demand-id params for the stored id, unchanged and unmerged.
 */
package app.query

import app.analytics5.EventParams

class MapSelectionDemandIdParamsD(private val demandId: String) : (MapSelectionScreen) -> EventParams {
    override fun invoke(screen: MapSelectionScreen): EventParams =
        screen.demandIdParams(demandId)
}
