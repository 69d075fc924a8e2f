/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object CancelYesId : () -> String {
    override fun invoke() = "v1_cancel_yes"
}
