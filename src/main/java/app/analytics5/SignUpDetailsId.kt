/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object SignUpDetailsId : () -> String {
    override fun invoke() = "v1_sign_up_details"
}
