/*
 * Sends a push to WeNotificationService with a title, body, id and action data in its "am" JSON,
 * then checks that one notification is posted with that title. The tap intent goes to the splash
 * screen, which starts the dashboard, and the dashboard in turn starts the screen the action
 * names. For a demand detail push, the opened demand screen shows its lane and status.
 */
package com.tortetec.consigner.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityQuareVex
import com.tortetec.consigner.ui.activity.DashboardActivity
import com.tortetec.consigner.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Demands
import testsupport.Session
import testsupport.shownText

/** A push message with action data shows its notification; a tap opens the action's screen. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun aPushWithActionDataShowsItsNotificationAndATapOpensItsScreen() {
        Session.signIn("9833300001")
        tapPush("Your account", """{"at":"account","ad":{"accountType":"setting","newTaskStack":"false"}}""",
            "com.tortetec.weaccount.ui.activity.ActivityAccountSetting")
    }

    @Test
    fun aDemandDetailPushOpensTheDemandOnItsLaneAndState() {
        Session.signIn("9833300261")
        // Creates a demand on the backend so the push can name an id that exists.
        val id = Demands.create()
        val opened = tapPush("Trip #$id", """{"at":"d_detail","ad":{"dID":"$id","newTaskStack":"false"}}""",
            ActivityQuareVex::class.java.name)
        // Built from the intent the dashboard produced, so the demand screen sees the same extras.
        val detail = Robolectric.buildActivity(ActivityQuareVex::class.java, opened).setup().get()
        shownText(detail.window.decorView, "New Delhi - Gurugram")
        shownText(detail.window.decorView, "Finding the best price")
    }

    /** Shows the push [title] with action data [am], taps it and returns what the dashboard opens as [screen]. */
    private fun tapPush(title: String, am: String, screen: String): Intent {
        val service = Robolectric.setupService(WeNotificationService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("consigner@fcm").setData(mapOf(
            "title" to title, "body" to "Tap to see it", "n_id" to "n-1", "am" to am
        )).build())

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also fails if the service posted more than one notification.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(title, shown.extras.getString(NotificationCompat.EXTRA_TITLE))

        // savedIntent is the intent wrapped in the notification's PendingIntent, which is what a
        // tap delivers.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        val dashboardIntent = until { shadowOf(splash).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, dashboardIntent.component!!.className)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, dashboardIntent).setup().get()
        // Takes every intent the dashboard has started so far and keeps the first aimed at screen;
        // intents for other screens started along the way are discarded.
        return until { generateSequence { shadowOf(dashboard).nextStartedActivity }.firstOrNull { it.component!!.className == screen } }
    }

    /**
     * Calls get repeatedly, idling the main looper 200 ms and sleeping 20 ms each round, until it
     * returns a non-null value. If 15 s pass first, it throws IllegalStateException.
     */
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
