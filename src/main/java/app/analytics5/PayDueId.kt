/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object PayDueId : () -> String {
    override fun invoke() = "v1_pay_due"
}
