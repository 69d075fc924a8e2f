/*
 * These are plain string constants, compared as given, so they must match the pending-action
 * values character for character.
 */
package helpers

/**
 * Values of a demand's pending action (QuareVex.bsNudgeScreen) that open a sheet on the detail
 * screen.
 */
object DemandActions {
    const val billingInputAction = "BILLING_INPUT"
    const val billingDetailsAction = "BILLING_DETAILS"
}
