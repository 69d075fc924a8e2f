/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object BillingModeId : () -> String {
    override fun invoke() = "v1_billing_mode"
}
