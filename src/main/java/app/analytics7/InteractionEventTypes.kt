/*
 * Holds interaction type strings as lazy companion values. Only click and view are public, and
 * viewLazy and clickLazy return those same two strings.
 */
package app.analytics7

class InteractionEventTypes {

    companion object {
        val click by lazy { "click" }
        val view by lazy { "view" }
        private val swipe by lazy { "swipe" }
        private val share by lazy { "share" }
        private val scroll by lazy { "scroll" }
        private val engage by lazy { "engage" }
        private val userInput by lazy { "user_input" }
        val viewLazy: String get() = view
        val clickLazy: String get() = click
    }
}
