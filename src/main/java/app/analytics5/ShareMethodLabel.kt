/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object ShareMethodLabel : () -> String {
    override fun invoke() = "v1_share_method"
}
