/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object SignUpHomePageId : () -> String {
    override fun invoke() = "v1_sign_up_home_page"
}
