/*
 * Handles incoming push messages and token changes by overriding NotificationMessagingService
 * callbacks. For each message it records delivery, sets up the channel, hands the message to a
 * handler chosen by its action, and logs analytics. When a notification id is ready, it sends a
 * DELIVERED status to the server on a background coroutine. Refreshed tokens are saved in
 * AppPreferences, and the status report reads its token from there.
 */
package com.tortetec.consigner.notification

import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import app.analytics.AnalyticsHelper
import app.analytics.AnalyticsHelper.EventCategory
import app.analytics.AnalyticsHelper.ScreenName
import app.util.CommonUtils.HELPERS
import app.notification.NotificationInfo
import app.notification.NotificationMessagingService
import app.notification.handler.ConfirmBookingHandler
import app.notification.handler.DefaultHandler
import app.prefs.AppPreferences
import app.ui.ApiResultUtil
import app.ui2.NotificationHelper
import analytics.keys.AppConstants.READER
import analytics.keys.RetrofitProvider
import com.tortetec.consigner.network.RetrofitInterface
import com.tortetec.webase.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * MessagingService for Notifications
 */
class WeNotificationService : NotificationMessagingService() {

    override fun notificationInfo(info: NotificationInfo) {
        // default tracking
        NotificationHelper.trackDelivered(info.notificationId, info.channelId, info.title.toString())

        // This runs before the handler dispatch, so the channel named by info.channelId is set up
        // first.
        ensureChannel(info.channelId, this)
        // Only the exact action mp_confirm_booking gets ConfirmBookingHandler, and every other
        // action, including null, falls to DefaultHandler.
        if (info.action == "mp_confirm_booking") {
            ConfirmBookingHandler(this, info).execute()
        } else {
            DefaultHandler(this, info).execute()
        }
        // A null utmSource is passed as an empty string.
        AppPreferences.setSource(info.utmSource ?: "")

        // The received event is logged only while notifications are enabled for the app, and a
        // null id is sent as an empty string.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            trackNotificationReceived(info.notificationId ?: "", info.templateName)
        }
    }

    /**
     * Stores the refreshed token and marks it as updated.
     */
    override fun tokenRefreshed(token: String) {
        val pref = AppPreferences
        pref.setUpdated(true)
        pref.setNewToken(token)
    }

    /**
     * Kotlin string concatenation turns a null notificationId into the text "null" here instead of
     * failing.
     */
    protected override fun infoProcessed(info: NotificationInfo) {
        AnalyticsHelper.logEvent(
            "bt_nt_sent",
            EventCategory.SENT,
            ScreenName.NOTIFICATION,
            "" + info.notificationId,
            Pair(READER.template, info.templateName)
        )
    }

    protected override fun notificationIdReady(notificationId: String, chanelId: String) {
        // TextUtils.isEmpty is true for both null and an empty string, so no status report is sent
        // without an id.
        if (TextUtils.isEmpty(notificationId)) { return }
        val body = HashMap<String, Any>()
        body["entity_id"] = notificationId
        body["event_time"] = System.currentTimeMillis().toString()
        body["status"] = "DELIVERED"
        // This sends the token that tokenRefreshed saved through setNewToken.
        body["token"] = AppPreferences.getNewToken()
        body["appVersion"] = "10.3.0"
        body["osVersion"] = Build.VERSION.SDK_INT.toString()
        body["model"] = Build.MODEL
        body["manufacture"] = Build.MANUFACTURER
        body["lastActive"] = AppPreferences.getLastActive().toString()
        body["enableNotification"] = AppUtils.areNotificationsEnabled(this)
        body["enableChannel"] =
            AppUtils.isChannelEnabled(this, chanelId)
        // The value is inverted, so true means battery optimization still applies to the app.
        body["enableBatteryOpt"] = !AppUtils.isBatteryOptimizationIgnored(this)
        body["channelId"] = chanelId
        val ri = RetrofitProvider.client3.create(RetrofitInterface::class.java)
        // The request runs in a new CoroutineScope on ApiResultUtil.ioThread, so this method
        // returns before the request finishes. Any exception thrown by the call is logged and not
        // passed on.
        CoroutineScope(ApiResultUtil.ioThread).launch {
            try {
                ApiResultUtil.toApiResult(ri.updateNotificationStatus(body))
            } catch (e: Exception) {
                HELPERS.logError(e)
            }
        }
    }

    private fun trackNotificationReceived(notificationId: String, templateName: String?) {
        AnalyticsHelper.logEvent(
            "bt_nt_received",
            EventCategory.VIEW,
            ScreenName.NOTIFICATION,
            notificationId,
            Pair(READER.template, templateName)
        )
    }
}
