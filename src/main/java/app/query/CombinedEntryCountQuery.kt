/*
 * Builds expense event params in two merges: the default-action params are first merged with the
 * demand params for the id's text, and that result is then merged with amount params built from
 * count, type and extra. A null id reaches demandParams as the string "null".
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

internal class CombinedEntryCountQuery(
    private val id: Long?,
    private val count: Int?,
    private val type: String,
    private val extra: Long?
) : (ExpenseEventTracker) -> EventParams {
    override fun invoke(expense: ExpenseEventTracker): EventParams = EventParamsMerger.mergeDefaults(
        EventParamsMerger.mergeDefaults(
            expense.actionParams(expense.defaultAction()),
            expense.demandParams(id.toString())
        ),
        expense.amountParams(count, type, extra)
    )
}
