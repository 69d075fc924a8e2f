/*
 * Keys and values for local broadcast intents, each string created lazily on first access.
 */
package analytics.keys

class BroadcastConstants {
    companion object {
        val EVENT_TYPE: String by lazy { "event_type" }
        val SESSION_EXPIRED: String by lazy { "session_expired" }
        val MSG: String by lazy { "broadcast_msg" }
        val LOGOUT: String by lazy { "session_logout" }

    }
}
