/*
 * Builds a NotificationCompat.Builder from a NotificationInfo by the template method pattern.
 * Subclasses override the open hooks to supply icons, text, views, styles, sound and intents, and
 * buildNotification reads every hook in a fixed order and applies only non-null values. The info
 * passed in is stored first, so hooks can read it while the build runs. The accent color comes
 * from the info's origin value. The returned builder is neither built nor posted; the caller does
 * both.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.wenotification.NotificationUtils
import com.tortetec.wenotification.R
import uikit.StatusViewHelper

internal abstract class BaseNotificationBuilder {
    var mNotificationInfo: NotificationInfo? = null
        private set

    /**
     * Maps the parsed origin value onto a color: the NotificationUtils default, red, green, dark
     * yellow or accent constants, with any other value falling back to textColorPrimary, the same
     * as the default case. Resource colors are resolved through the application context from
     * AppContextHolder, not the context given to buildNotification.
     */
    private fun colorForCategory(orientation: String?): Int {
        var color: Int
        val actualContext = AppContextHolder.instance.applicationContext
        val parseOrientation: Int = NotificationUtils.parseIntOrZero(orientation)
        if (parseOrientation == NotificationUtils.defaultColor) {
            color = ContextCompat.getColor(
                actualContext,
                R.color.textColorPrimary
            )
        } else if (parseOrientation == NotificationUtils.redColor) {
            color = Color.RED
        } else if (parseOrientation == NotificationUtils.greenColor) {
            color = Color.GREEN
        } else if (parseOrientation == NotificationUtils.darkYellowColor) {
            color = ContextCompat.getColor(
                actualContext,
                R.color.dark_yellow
            )
        } else if (parseOrientation == NotificationUtils.accentColor) {
            color = ContextCompat.getColor(
                actualContext,
                R.color.colorAccent
            )
        } else {
            color = ContextCompat.getColor(
                actualContext,
                R.color.textColorPrimary
            )
        }
        return color
    }

    /**
     * The default of true means tapping the notification dismisses it.
     */
    protected open fun shouldAutoCancel(): Boolean {
        return true
    }

    /**
     * An override that returns null leaves the builder without a small icon.
     */
    protected open fun getSmallIcon(): Int? {
        return R.drawable.ic_notification_icon
    }

    protected open fun getTickerText(): String? {
        return null
    }

    protected open fun getSubText(): String? {
        return null
    }

    protected open fun getContentInfo(): String? {
        return null
    }

    protected open fun isOnlyAlertOnce(): Boolean {
        return false
    }

    protected open fun getNumber(): Int {
        return 0
    }

    protected open fun getContentIntent(): PendingIntent? {
        return null
    }

    protected open val fullScreenIntent: PendingIntent?
        get() = null

    protected open fun getCustomContentView(): RemoteViews? {
        return null
    }

    protected open fun getCustomBigContentView(): RemoteViews? {
        return null
    }

    /**
     * Decodes the logo resource again on every call.
     */
    protected open fun getLargeIcon(): Bitmap? {
        return BitmapFactory.decodeResource(
            AppContextHolder.instance.applicationContext.resources,
            R.drawable.ic_logo
        )
    }

    protected open fun getPriority(): Int {
        return NotificationCompat.PRIORITY_HIGH
    }

    protected open fun getStyle(): NotificationCompat.Style? {
        return null
    }

    protected open fun getSound(): Uri? {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    protected open fun isGroupSummary(): Boolean {
        return false
    }

    protected open fun getExtendedStyle(): NotificationCompat.BigPictureStyle? {
        return null
    }

    protected open val styleExtra: NotificationCompat.BigTextStyle?
        get() = null

    protected open fun getDeleteIntent(): PendingIntent? {
        return null
    }

    protected open fun buildNotification(context: Context, notification: NotificationInfo): NotificationCompat.Builder {
        // Stored before any hook runs, so overrides can read the notification being built through
        // mNotificationInfo.
        this.mNotificationInfo=notification

        // On Android 8 and above the notification is posted under this channel id, so the channel
        // must already exist; ensureChannel in NotificationMessagingService can register it.
        val notificationBuilder = NotificationCompat.Builder(context, notification.channelId)
        var text = getTickerText()
        if (text != null) {
            notificationBuilder.setTicker(StatusViewHelper.fromHtml(text))
        }
        text = getSubText()
        if (text != null) {
            notificationBuilder.setSubText(StatusViewHelper.fromHtml(text))
        }

        getSmallIcon()?.run { notificationBuilder.setSmallIcon(this) }

        notificationBuilder.setPriority(getPriority())
        notificationBuilder.setAutoCancel(shouldAutoCancel())


        if (getContentInfo() != null) {
            notificationBuilder.setContentInfo(getContentInfo())
        }
        notificationBuilder.setOnlyAlertOnce(isOnlyAlertOnce())
        getNumber()
        notificationBuilder.setNumber(getNumber())
        // setStyle keeps only the last style set, so among styleExtra, getExtendedStyle and
        // getStyle the last non-null one wins; for example, a BigTextStyle from styleExtra is
        // replaced by a BigPictureStyle from getExtendedStyle.
        styleExtra?.run { notificationBuilder.setStyle(this) }
        if (getCustomBigContentView() != null) {
            notificationBuilder.setCustomBigContentView(getCustomBigContentView())
        }
        getExtendedStyle()?.run { notificationBuilder.setStyle(this) }
        getStyle()?.run { notificationBuilder.setStyle(this) }
        getLargeIcon()?.run { notificationBuilder.setLargeIcon(this) }


        val alarmSound = getSound()
        // A null sound from an override is passed straight to setSound.
        notificationBuilder.setSound(alarmSound)
        /*
        color depends on the orientation
         */
        if (getCustomContentView() != null) {
            notificationBuilder.setCustomContentView(getCustomContentView())
        }
        getContentIntent()?.run {
            notificationBuilder.setFullScreenIntent(this, true)
        }

        notificationBuilder.setColor(colorForCategory(notification.origin))
        getDeleteIntent()?.run { notificationBuilder.setDeleteIntent(this) }
        fullScreenIntent?.run { notificationBuilder.setContentIntent(this) }
        notificationBuilder.setGroupSummary(isGroupSummary())

        return notificationBuilder
    }
}
