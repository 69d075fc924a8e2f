/*
 * Merges the point-selection screen's base params, wrapped by withBase, with the search payload
 * for the stored query; the base params go first.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

class PointSelectionSearchParams(private val query: String) : (PointSelectionScreen) -> EventParams {
    override fun invoke(screen: PointSelectionScreen): EventParams =
        EventParamsMerger.mergeDefaults(
            screen.withBase(screen.baseParams()),
            screen.buildSearchPayload(query),
        )
}
