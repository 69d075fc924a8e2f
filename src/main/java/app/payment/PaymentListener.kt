/*
 * Implemented by the host of the sheet; onPaymentAction receives one of the PaymentConstants
 * values as a plain Int.
 */
package app.payment

/**
 * Told by the pay-now / pay-later sheet which action the confirm button stands for
 * (PaymentConstants.updateSlots, insufficientBalance, sufficientBalance or payByTripEnd), or that
 * the user went back.
 */
interface PaymentListener {
    fun onPaymentAction(actionType: Int)
    fun onBackClicked()
}
