package com.tortetec.consigner.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.tortetec.consigner.ui.activity.DashboardActivity
import com.tortetec.consigner.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Session

/** J19: a push message with action data shows its notification; a tap opens the action's screen. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun aPushWithActionDataShowsItsNotificationAndATapOpensItsScreen() {
        Session.signIn("9833300001")
        val service = Robolectric.setupService(WeNotificationService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("consigner@fcm").setData(mapOf(
            "title" to "Your account", "body" to "Check your account settings", "n_id" to "n-1",
            "am" to """{"at":"account","ad":{"accountType":"setting","newTaskStack":"false"}}"""
        )).build())

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your account", shown.extras.getString(NotificationCompat.EXTRA_TITLE))

        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        val dashboardIntent = until { shadowOf(splash).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, dashboardIntent.component!!.className)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, dashboardIntent).setup().get()
        val started = mutableListOf<String>()
        until {
            generateSequence { shadowOf(dashboard).nextStartedActivity }.forEach { started += it.component!!.className }
            started.takeIf { "com.tortetec.weaccount.ui.activity.ActivityAccountSetting" in it }
        }
    }

    private fun <T> until(get: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            get()?.let { return it }
            Thread.sleep(20)
        }
        error("nothing came within 15 s")
    }
}
