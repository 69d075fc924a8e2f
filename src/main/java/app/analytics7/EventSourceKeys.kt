/*
 * Holds event source strings in a companion object, and only direct is visible outside the class.
 */
package app.analytics7

class EventSourceKeys {
    companion object {
        private val pushNotification by lazy { "push_notification" }
        val direct by lazy { "direct" }
        private val eventSourceOthers by lazy { "others" }
    }
}
