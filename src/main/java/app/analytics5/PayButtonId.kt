/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object PayButtonId : () -> String {
    override fun invoke() = "v1_pay_btn"
}
