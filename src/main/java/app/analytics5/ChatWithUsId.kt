/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object ChatWithUsId : () -> String {
    override fun invoke() = "v1_chat_with_us"
}
