/*
 * Types a phone number on the login screen, taps submit and checks the event captured by the
 * RecordingAnalytics shadow. It then opens the event logger and waits for the same key in its
 * paged list. The @Config installs the shadow and instruments the Firebase Analytics package so
 * that its calls reach the shadow. Only the main looper is driven, so the logger's list is polled
 * until the paging delivers.
 */
package com.tortetec.login.ui.activity

import android.os.Looper
import android.widget.EditText
import com.tortetec.eventLogger.internal.ui.report.activity.WeLoggerActivity
import com.tortetec.welogin.R
import events.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.RecordingAnalytics

/**
 * Analytics: an event that a screen fires reaches Firebase Analytics with the
 * parameters its screen object builds, and the event logger's list shows it. The event fires on
 * submit, before any call: this test's own sandbox (its @Config) cannot start a second backend on
 * the port that the other tests' backend holds, and needs none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class LoginAnalyticsTest {

    @Test
    fun submittingAPhoneNumberSendsItsEventToAnalyticsAndTheEventLogger() {
        // Clears whatever the shadow recorded before, so single below sees only this run's events.
        RecordingAnalytics.reset()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        login.requireViewById<EditText>(R.id.etPhNum).setText("9876543210")
        login.requireViewById<android.view.View>(R.id.loginBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // single fails if the event was fired zero times or more than once. The miscellaneous
        // parameter carries the typed number after a phone_no: prefix.
        val (_, params) = RecordingAnalytics.events.single { it.first == "v1_phone_no_submit" }
        assertEquals("app_login", params!!.getString("screen_name"))
        assertEquals("contact_input", params.getString("event_category"))
        assertEquals("phone_no:9876543210", params.getString("miscellaneous"))
        assertEquals("generic", params.getString("target_product"))
        assertEquals("android", params.getString("event_platform"))

        val logger = Robolectric.buildActivity(WeLoggerActivity::class.java).setup().get()
        val list = logger.supportFragmentManager.findFragmentById(com.tortetec.eventLogger.R.id.frameLayout) as HomeFragment
        assertTrue(loggedKeys(list).contains("v1_phone_no_submit"))
    }

    /** Runs the main looper until the logger's list (paged off the main thread) shows the event. */
    private fun loggedKeys(fragment: HomeFragment): List<String?> {
        // At most 250 rounds with a 20 ms sleep each, roughly five seconds, before giving up.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val keys = fragment.adapter.snapshot().items.map { it.eventKey }
            if (keys.contains("v1_phone_no_submit")) return keys
            Thread.sleep(20)
        }
        // After the last round the keys are returned as they are, so the caller's assertion
        // reports the miss.
        return fragment.adapter.snapshot().items.map { it.eventKey }
    }
}
