/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object ExtraChargePolicyId : () -> String {
    override fun invoke() = "v1_extra_charge_policy"
}
