/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object DeductTdsButtonId : () -> String {
    override fun invoke() = "v1_deduct_tds_btn"
}
