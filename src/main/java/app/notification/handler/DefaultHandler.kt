/*
 * Fills BaseNotificationBuilder's hooks from a NotificationInfo and posts the result in execute.
 * getContentIntent is null here, so the tap target arrives only as the full-screen intent.
 * Subclasses change the behaviour by overriding tapIntent, notificationId and the other open
 * hooks, and both intents pick up those overrides.
 */
package app.notification.handler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import analytics.keys.AppConstants
import app.activities.ActivityIntents
import app.activities.SplashTarget
import app.notification.BaseNotificationBuilder
import app.notification.NotificationInfo

/**
 * Shows a push message as a plain notification. A tap relaunches the app through the splash screen
 * with the message's action data, which the dashboard hands to DeepLinkRouter.
 */
internal open class DefaultHandler(
    protected val context: Context,
    protected val info: NotificationInfo
) : BaseNotificationBuilder() {

    override fun getContentIntent(): PendingIntent? = null

    /**
     * A getter, so the PendingIntent is requested again on every read. Its request code is
     * notificationId(), so two messages with the same id share one PendingIntent, and
     * FLAG_UPDATE_CURRENT swaps in the newer extras.
     */
    override val fullScreenIntent: PendingIntent?
        get() = PendingIntent.getActivity(
            context,
            notificationId(),
            tapIntent(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    override val styleExtra: NotificationCompat.BigTextStyle?
        get() = NotificationCompat.BigTextStyle().bigText(info.body)

    /**
     * For ongoing messages, a repost under the same id updates silently instead of alerting again.
     */
    override fun isOnlyAlertOnce(): Boolean = info.ongoing

    /**
     * Extras added later win on a key clash, so the tracking values put after putExtras override
     * same-named keys from the message bundle.
     */
    protected open fun tapIntent(): Intent =
        ActivityIntents.intentFor(SplashTarget).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtras(info.bundle)
            putExtra(AppConstants.fromNotification, true)
            putExtra(AppConstants.actionData, info.actionData)
            putExtra(AppConstants.templateId, info.templateID)
            putExtra(AppConstants.channelId, info.channelId)
            putExtra(AppConstants.templateName, info.templateName)
            putExtra(AppConstants.notificationId, info.notificationId)
        }

    /**
     * Messages with the same notification id replace each other; others stack.
     */
    protected open fun notificationId(): Int =
        info.notificationId?.hashCode() ?: System.currentTimeMillis().toInt()

    /**
     * Builds and posts the notification. Nothing is shown when the user has turned notifications
     * off.
     */
    fun execute() {
        // Title, body and ongoing are set after buildNotification, so they override whatever the
        // base builder set for them.
        val builder = buildNotification(context, info)
            .setContentTitle(info.title)
            .setContentText(info.body)
            .setOngoing(info.ongoing)
        val manager = NotificationManagerCompat.from(context)
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(notificationId(), builder.build())
            } catch (e: SecurityException) {
                // POST_NOTIFICATIONS was revoked between the check and the post.
            }
        }
    }
}
