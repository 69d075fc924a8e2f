/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object SharePaymentLinkId : () -> String {
    override fun invoke() = "v1_share_pmnt_link"
}
