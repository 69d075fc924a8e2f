/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object BackButtonId : () -> String {
    override fun invoke() = "v1_back_btn"
}
