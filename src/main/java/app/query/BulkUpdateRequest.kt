package app.query

import app.analytics5.EventParams

/**
 * All four fields are forwarded as-is, including nulls, to the expense detail event.
 */
internal class BulkUpdateRequest(
    private val id: Long?,
    private val count: Int?,
    private val type: String,
    private val extra: Long?
) : (EventTracker) -> EventParams {
    // Delegates to the shared expense tracker; the receiver itself is not used.
    override fun invoke(tracker: EventTracker): EventParams =
        ExpenseEventTracker.viewWithAmountParams(id, count, type, extra)
}
