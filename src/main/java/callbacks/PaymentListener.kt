/*
 * Implementers handle all three choices; onConfirm must branch on actionType to tell the balance
 * cases apart.
 */
package callbacks

/**
 * Told by the advance-payment sheet what the user chose: confirm with the button's action type
 * (AppConstants.READER.updateSlots, insufficientBalance or sufficientBalance), go back, or choose
 * another plan.
 */
interface PaymentListener {
    fun onConfirm(actionType: Int)
    fun onBack()
    fun onChoosePlan()
}
