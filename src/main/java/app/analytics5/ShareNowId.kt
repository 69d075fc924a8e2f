/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object ShareNowId : () -> String {
    override fun invoke() = "v1_share_now"
}
