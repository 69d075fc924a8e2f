package analytics.keys

/**
 * Calling it returns "notification_action_type", the same literal on each call.
 */
data object NotificationActionTypeKey:()->String by {"notification_action_type"}
