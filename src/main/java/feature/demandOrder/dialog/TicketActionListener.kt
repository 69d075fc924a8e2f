/*
 * One callback carries the ticket id and the chosen action as plain strings.
 */
package feature.demandOrder.dialog

/**
 * Verdict on a resolved ticket from TicketActionDialog: AppConstants.GOOD or AppConstants.BAD for
 * the ticket id.
 */
interface TicketActionListener {
    fun onActionSelected(ticketId: String, action: String)
}
