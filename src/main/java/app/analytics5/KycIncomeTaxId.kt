/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object KycIncomeTaxId : () -> String {
    override fun invoke() = "v1_kyc_income_tax"
}
