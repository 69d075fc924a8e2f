/*
 * Puts the tracker's demand-id params first and then merges in ExpenseEventTracker's amount-only
 * params built from the stored amount.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

class TrackerDemandAmountParamsB(
    private val demandId: String,
    private val amount: Long,
) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams =
        EventParamsMerger.mergeDefaults(
            tracker.demandIdParams(demandId),
            ExpenseEventTracker.amountOnlyParams(amount),
        )
}
