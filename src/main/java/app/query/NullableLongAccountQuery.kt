/*
 * Merges demand params with default-action params. Here a null id reaches demandParams as null
 * rather than as the string "null".
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

internal class NullableLongAccountQuery(private val id: Long?) : (DemandScreen2) -> EventParams {
    override fun invoke(demand: DemandScreen2): EventParams = EventParamsMerger.mergeDefaults(
        demand.demandParams(id?.toString()),
        demand.actionParams(demand.defaultAction())
    )
}
