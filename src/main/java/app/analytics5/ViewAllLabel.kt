/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object ViewAllLabel : () -> String {
    override fun invoke() = "v1_view_all"
}
