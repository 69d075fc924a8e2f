package analytics.keys

/**
 * Invocation yields the fixed key "notification_channel_id" from the delegated lambda.
 */
data object NotificationChannelIdKey:()->String by {"notification_channel_id"}
