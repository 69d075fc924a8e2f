/*
 * Uses one callback interface for every row type, so each row reaches the screen through one
 * reference. Implementers must provide all twenty-six methods, including those their rows never
 * trigger.
 */
package listeners

import com.tortetec.webase.response.Places
import com.tortetec.wecommon.response.DeclineReasons
import com.tortetec.wecommon.response.PendingExpense
import com.tortetec.wequote.feature.demandOrder.bean.BiltiData
import com.tortetec.wequote.feature.demandOrder.bean.BookingConfirmation
import com.tortetec.wequote.feature.demandOrder.bean.Documents
import com.tortetec.wequote.feature.demandOrder.bean.PaymentDetails
import com.tortetec.wequote.feature.demandOrder.bean.Ticket
import com.tortetec.wequote.feature.demandOrder.bean.VPADetails

/**
 * Taps on the rows of the demand details list (map, addresses, booking confirmation, tracking,
 * receipts, freight, pending expenses, tickets, rating, help) and on the category tabs. The demand
 * details screen implements it.
 */
interface ActionListener {
    fun onShareClick(demandId: Long?)
    fun onPlaceSelected(place: Places?, index: Int, length: Int)
    fun onConfirm(confirmation: BookingConfirmation?)
    fun onCancel(confirmation: BookingConfirmation?)
    fun onHaltButtonClick()
    /**
     * driverNumber is non-null here, unlike most arguments of this interface.
     */
    fun onCallDriverClick(driverNumber: String)
    fun onPolicyClick(url: String?)
    fun onCancelClick()
    fun onDateEditClick()
    fun onUnloadingTimeEditClick()
    fun onBiltiClick(data: BiltiData)
    fun onAddReceiptClick()
    fun onDidNotReceiveBiltiClick()
    fun onGenerateBiltiClick()
    fun onRemarkClick()
    fun onDocumentClick(documents: Documents)
    fun onVpaClick(details: VPADetails?)
    fun onPayClick(details: PaymentDetails?)
    fun onInfoClick(url: String?)
    fun approveExpense(expense: PendingExpense?)
    /**
     * Both the expense and the reason list may be null.
     */
    fun rejectExpense(expense: PendingExpense?, reasons: ArrayList<DeclineReasons>?)
    fun onTicketClick(ticket: Ticket, position: Int)
    /**
     * Only the star value is passed, not the demand id, so the implementer must know which demand
     * it shows.
     */
    fun onRating(rating: Float)
    fun onViewIssuesClick()
    fun onRaiseIssueClick()
    fun onItemSelected(position: Int)
}
