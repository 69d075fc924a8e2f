/*
 * Holds analytics parameter names and a default maximum length as companion-object values. Each
 * value comes from a small function class handed to Kotlin's lazy delegate, which runs it once on
 * first read and caches the result. No call order is needed. Only the length and its getter can be
 * reached from outside, and the string keys stay private.
 */
package app.analytics7

class AnalyticsKeys {
    companion object {
        /**
         * The key class instance works directly as the lazy initializer because it implements ()
         * -> Int. The default synchronized lazy mode computes 100 once, even when several threads
         * read it first at the same time.
         */
        val MISCELLANEOUS_MAX_LENGTH: Int by lazy(MaxLengthDefaultKey())
        private val LANGUAGE: String by lazy(LanguageKey())
        private val SCREEN_NAME: String by lazy(ScreenNameKey())
        private val EVENT_CATEGORY: String by lazy(EventCategoryKey())
        private val EVENT_VALUE: String by lazy(EventValueKey())
        private val EVENT_VALUE1: String by lazy(EventValue1Key())
        private val EVENT_ACTION: String by lazy(EventActionKey())
        private val EVENT_SOURCE: String by lazy(EventSourceKey())
        private val SOURCE: String by lazy(SourceKey())
        private val NOTIFICATION_ID: String by lazy(NotificationIdKey())
        private val NOTIFICATION_LABEL: String by lazy(NotificationLabelKey())
        private val NOTIFICATION_MESSAGE: String by
            lazy(NotificationMessageKey())
        private val NOTIFICATION_TYPE: String by lazy(NotificationTypeKey())
        /**
         * Computed getter that reads MISCELLANEOUS_MAX_LENGTH on each call, so the first call
         * triggers its lazy initialization and returns 100.
         */
        val miscellaneousMaxLength: Int get() = MISCELLANEOUS_MAX_LENGTH

    }

    /**
     * Each nested key class returns a fixed literal from invoke and keeps no state, so every
     * instance yields the same value.
     */
    internal class MaxLengthDefaultKey : () -> Int {
        override fun invoke(): Int {
            return 100
        }

    }

    internal class LanguageKey : () -> String {
        override fun invoke(): String {
            return "language"
        }

    }

    internal class ScreenNameKey : () -> String {
        override fun invoke(): String {
            return "screen_name"
        }

    }

    internal class EventCategoryKey : () -> String {
        override fun invoke(): String {
            return "event_category"
        }

    }

    internal class EventValueKey : () -> String {
        override fun invoke(): String {
            return "event_value"
        }

    }

    internal class EventValue1Key : () -> String {
        override fun invoke(): String {
            return "event_value1"
        }

    }

    internal class EventActionKey : () -> String {
        override fun invoke(): String {
            return "event_action"
        }

    }

    internal class EventSourceKey : () -> String {
        override fun invoke(): String {
            return "event_source"
        }

    }

    internal class SourceKey : () -> String {
        override fun invoke(): String {
            return "source"
        }

    }

    internal class NotificationIdKey : () -> String {
        override fun invoke(): String {
            return "notification_id"
        }

    }

    internal class NotificationLabelKey :
        () -> String {
        override fun invoke(): String {
            return "notification_label"
        }

    }

    internal class NotificationMessageKey :
        () -> String {
        override fun invoke(): String {
            return "notification_message"
        }

    }

    internal class NotificationTypeKey :
        () -> String {
        override fun invoke(): String {
            return "notification_type"
        }

    }
}
