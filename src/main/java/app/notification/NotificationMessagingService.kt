/*
 * Receives Firebase Cloud Messaging pushes and token changes and passes them to subclasses.
 * onMessageReceived copies a data payload, or else a notification payload, into a
 * NotificationInfo, then calls the hooks in order: notificationIdReady, notificationReady,
 * notificationInfo and infoProcessed. ensureChannel registers the Android notification channel
 * that matches a channel id on API 26 and above. Subclasses must implement notificationInfo and
 * tokenRefreshed; the other hooks are optional.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tortetec.wenotification.NotificationUtils

abstract class NotificationMessagingService : FirebaseMessagingService() {

    /**
     * Registers a high-importance channel with badge, lights and vibration; bubbles are allowed
     * only from API 29 on, where the helper is called.
     */
    private fun createConsignmentChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NotificationUtils.consignmentChannelId,
                "Consignment Status",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Trip Started, At Loading etc"
            channel.setShowBadge(true)
            channel.enableLights(true)
            channel.enableVibration(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NotificationChannelBubbles.applyAllowBubbles(channel, true)
            }
            registerChannel(context, channel)
        }
    }

    private fun createConfirmBookingChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NotificationUtils.confirmBookingChannelId,
                "Confirm Booking Alert",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = "Get confirm price alert for create booking"
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setShowBadge(true)
            // The channel is created as low importance but raised here before registration, so it
            // is registered as IMPORTANCE_HIGH.
            channel.importance = NotificationManager.IMPORTANCE_HIGH
            registerChannel(context, channel)
        }
    }

    private fun createOthersChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NotificationUtils.otherChannelId,
                "Others",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = ""
            registerChannel(context, channel)
        }
    }


    private fun createPromotionalChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NotificationUtils.promotionChannelId,
                "Promotional",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = "Offers,Discounts,etc"
            registerChannel(context, channel)
        }
    }

    /**
     * createNotificationChannel accepts an id that already exists and keeps any importance or
     * settings the user changed for that channel, so repeated registration is allowed.
     */
    private fun registerChannel(context: Context, channel: NotificationChannel) {
        val service =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.createNotificationChannel(channel)
        }
    }

    /**
     * Picks the channel to register by id. The consignment and promotion ids map to their own
     * channels, and the confirm booking id or "mp_confirm_booking" maps to the confirm booking
     * channel. Any other id, null included, registers the Others channel. Does nothing below API
     * 26.
     */
    fun ensureChannel(channelId: String?, context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (channelId == NotificationUtils.consignmentChannelId) {
                createConsignmentChannel(context)
            } else if (channelId == NotificationUtils.promotionChannelId) {
                createPromotionalChannel(context)
            } else if (channelId == NotificationUtils.confirmBookingChannelId || channelId == "mp_confirm_booking") {
                createConfirmBookingChannel(context)
            } else {
                createOthersChannel(context)
            }
        }
    }

    override fun onMessageReceived(mRemoteData: RemoteMessage) {
        super.onMessageReceived(mRemoteData)
        val info = NotificationInfo()
        // A non-empty data map wins even when a notification payload is also present; the
        // notification block is read only when data is empty.
        if (mRemoteData.data.isNotEmpty()) {
            mRemoteData.data.run {

                /*
                  converting the parameters to different notification info object class
                 */
                info.title = this.get("title") ?: ""
                info.body = this.get("body") ?: ""
                info.channelId = NotificationUtils.orOtherChannel(this.get("channel_id"))
                info.templateName = this.get("tname")
                info.actionData = this.get("am")
                info.notificationId = this.get("n_id")
                info.templateID = this.get("label")
                info.utmSource = this.get("u_s") ?: ""
                info.utmCampaign = this.get("u_c") ?: ""
                info.utmMedium = this.get("u_md") ?: ""
                info.smallImageUrl = this.get("small_image_url")
                info.bigImageUrl =
                    this.get("imageUrl")
                info.action = this.get("action")
                info.tag = this.get("tag") ?: ""
                info.category = this.get("cat") ?: ""
                info.origin = NotificationUtils.defaultIfEmpty(this.get("ori"))
                info.isSave = NotificationUtils.isNotZero(this.get("isn"))
                info.ongoing = NotificationUtils.isTrue(this.get("ongoing"))
                // The bundle receives the whole data map, so keys not copied into the fields above
                // still reach subclasses.
                info.bundle = NotificationUtils.toBundle(mRemoteData.data)

                // notificationIdReady runs before notificationReady. notificationReady runs only
                // while isSave holds, and isSave stays true unless NotificationUtils.isNotZero
                // returns false for "isn".
                if (info.notificationId != null) {
                    notificationIdReady(info.notificationId!!, info.channelId)
                }
                if (info.isSave) {
                    notificationReady(info)
                }
            }
        } else if (mRemoteData.notification != null) {
            val notification = mRemoteData.notification
            info.title = notification?.title
            info.body = notification?.body
            // In this branch a missing channel id becomes an empty string, unlike the data branch,
            // which passes it through orOtherChannel.
            info.channelId = notification?.channelId ?: ""
        }

        // Runs for every message, even one with neither data nor notification, in which case info
        // keeps its defaults.
        notificationInfo(info)
        infoProcessed(info)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        tokenRefreshed(token)
    }

    abstract fun notificationInfo(notificationInfo: NotificationInfo)
    abstract fun tokenRefreshed(token: String)

    protected open fun notificationReady(info: NotificationInfo) {
        //override in child class
    }

    protected open fun infoProcessed(info: NotificationInfo) {
        //override in child class
    }

    protected open fun notificationIdReady(notificationId: String, chanelId: String) {
        //override in child class
    }
}
