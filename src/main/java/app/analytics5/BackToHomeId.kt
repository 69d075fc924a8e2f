/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object BackToHomeId : () -> String {
    override fun invoke() = "v1_back_to_home"
}
