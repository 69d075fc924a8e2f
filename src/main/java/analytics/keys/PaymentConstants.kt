/*
 * Forwards to AppConstants. Each property is a getter with no backing field, so it reads
 * AppConstants on every access, and the two functions call through in the same way.
 */
package analytics.keys

/**
 * The payment sheet's argument key and its result codes (what the confirm button does).
 */
object PaymentConstants {
    val advancePaymentDetails get() = AppConstants.ADVANCE_PAYMENT_DETAILS
    val sufficientBalance get() = AppConstants.SUFFICIENT_BALANCE
    val insufficientBalance get() = AppConstants.INSUFFICIENT_BALANCE
    val updateSlots get() = AppConstants.UPDATE_SLOTS
    val payByTripEnd get() = AppConstants.PAY_BY_TRIP_END
    fun defaultAdvancePaymentMode() = AppConstants.defaultAdvancePaymentMode()
    fun getCountKey() = AppConstants.COUNT
}
