/*
 * Builds demand-screen params in two merges. First, the demand params for the id are merged with a
 * halt built from reason and detail. Then the default-action params are merged onto that result. A
 * null id stays null and does not become the string "null".
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

internal class ThreePartNullableQuery(
    private val id: Long?,
    private val reason: String,
    private val detail: String
) : (DemandScreen2) -> EventParams {
    override fun invoke(demand: DemandScreen2): EventParams = EventParamsMerger.mergeDefaults(
        EventParamsMerger.mergeDefaults(
            demand.demandParams(id?.toString()),
            demand.haltWithReason(reason, detail)
        ),
        demand.actionParams(demand.defaultAction())
    )
}
