/*
 * Changes DefaultHandler's tap target and id. Because tapIntent is overridden, this content intent
 * and the inherited full-screen intent both open the confirm screen. The notification stays up
 * until that screen removes it.
 */
package app.notification.handler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.activities.ActivityIntents
import app.activities.FullScreenConfirmPriceTarget
import app.notification.NotificationInfo
import analytics.keys.AppConstants.READER

/**
 * Shows the "confirm booking" push (action mp_confirm_booking) as a full-screen notification that
 * opens FullScreenActivityConfirmPrice with the message's demand data, even over the lock screen.
 */
internal class ConfirmBookingHandler(context: Context, info: NotificationInfo) :
    DefaultHandler(context, info) {

    /**
     * The base gives no content intent; here a tap opens the same target as the full-screen
     * intent. With the fixed id as request code, FLAG_UPDATE_CURRENT replaces the extras with
     * those of the newest message.
     */
    override fun getContentIntent(): PendingIntent? =
        PendingIntent.getActivity(
            context,
            notificationId(),
            tapIntent(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * Carries only the message bundle, none of the tracking extras that the base intent adds.
     */
    override fun tapIntent(): Intent =
        ActivityIntents.intentFor(FullScreenConfirmPriceTarget).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtras(info.bundle)
        }

    /**
     * One id for every confirm-booking notification, which the confirm screen cancels.
     */
    override fun notificationId(): Int = READER.fullScreenNotificationId

    /**
     * Tapping leaves the notification in place, so the only removal is by its id.
     */
    override fun shouldAutoCancel(): Boolean = false

    override fun getPriority(): Int = NotificationCompat.PRIORITY_MAX
}
