/*
 * A mutable holder for one push message, filled by NotificationMessagingService and read by
 * BaseNotificationBuilder. Fields that are never set keep their defaults: an empty bundle, isSave
 * true, ongoing false and channelId "Others".
 */
package app.notification

import android.os.Bundle

open class NotificationInfo {
    var title: String? = null

    var body: String? = null

    var tag: String? = null

    var category: String? = null

    var bundle: Bundle = Bundle()

    var actionData: String? = null

    var notificationId: String? = null

    var bigImageUrl: String? = null

    var smallImageUrl: String? = null

    var origin: String? = null

    var templateName: String? = null

    var templateID: String? = null

    var action: String? = null

    var isSave: Boolean = true

    var channelId: String = "Others"

    var utmSource: String? = null

    var utmCampaign: String? = null

    var utmMedium: String? = null

    var ongoing: Boolean = false
}
