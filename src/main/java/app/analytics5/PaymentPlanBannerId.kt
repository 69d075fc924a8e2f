/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object PaymentPlanBannerId : () -> String {
    override fun invoke() = "v1_payment_plan_banner"
}
