package analytics.keys

/**
 * Calling this object returns "notification_id" through its delegated function body.
 */
data object NotificationIdKey:()->String by {"notification_id"}
