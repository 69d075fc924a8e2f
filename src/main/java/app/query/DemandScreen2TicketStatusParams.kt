/*
 * Chains two merges on a DemandScreen2: first demand id with the ticket filter, then that result
 * with the status filter.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

class DemandScreen2TicketStatusParams(
    private val demandId: Long?,
    private val ticketId: String,
    private val status: String,
) : (DemandScreen2) -> EventParams {
    override fun invoke(screen: DemandScreen2): EventParams {
        // The safe call keeps a null id as null rather than the text null before it reaches
        // demandIdParams.
        val id = demandId?.toString()
        return EventParamsMerger.mergeDefaults(
            EventParamsMerger.mergeDefaults(
                screen.demandIdParams(id),
                screen.filterByTicketId(ticketId),
            ),
            screen.filterByStatus(status),
        )
    }
}
