/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object KycGstId : () -> String {
    override fun invoke() = "v1_kyc_gst"
}
