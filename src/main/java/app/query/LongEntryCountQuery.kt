/*
 * Merges the expense demand params for the id's text with amount params built from count, type and
 * extra. Unlike CombinedEntryCountQuery, it adds no default-action params.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

internal class LongEntryCountQuery(
    private val id: Long?,
    private val count: Int?,
    private val type: String,
    private val extra: Long?
) : (ExpenseEventTracker) -> EventParams {
    override fun invoke(expense: ExpenseEventTracker): EventParams = EventParamsMerger.mergeDefaults(
        expense.demandParams(id.toString()),
        expense.amountParams(count, type, extra)
    )
}
