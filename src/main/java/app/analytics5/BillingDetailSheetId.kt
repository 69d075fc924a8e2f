/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object BillingDetailSheetId : () -> String {
    override fun invoke() = "v1_billing_detail_bottom_sheet"
}
