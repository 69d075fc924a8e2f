/*
 * Logs notification delivered and click events through AnalyticsHelper. Both events use the
 * "NOTIFICATION" label and the HOME screen, with the channel and the template and notification id
 * as key pairs.
 */
package app.ui2

import app.analytics.AnalyticsHelper

object NotificationHelper {
    val NOTIFICATION_ID: String by lazy { "notification_id" }
    val TEMPLATE: String by lazy { "template" }

    /**
     * Unlike trackClick, this method accepts a null notificationId and passes it on in its pair.
     */
    fun trackDelivered(notificationId: String?, notificationChannel: String, templateName: String) {
        AnalyticsHelper.logEvent(
            "NOTIFICATION",
            AnalyticsHelper.EventCategory.DELIVERED,
            AnalyticsHelper.ScreenName.HOME,
            notificationChannel,
            Pair(TEMPLATE, templateName),
            Pair(NOTIFICATION_ID, notificationId)
        )
    }

    fun trackClick(notificationChannel: String, templateName: String, notificationId: String) {
        AnalyticsHelper.logEvent(
            "NOTIFICATION",
            AnalyticsHelper.EventCategory.CLICK,
            AnalyticsHelper.ScreenName.HOME,
            notificationChannel,
            Pair(TEMPLATE, templateName),
            Pair(NOTIFICATION_ID, notificationId)
        )
    }
}
