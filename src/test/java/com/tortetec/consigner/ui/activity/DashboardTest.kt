/*
 * Starts from a stored session, runs SplashActivity, and builds DashboardActivity from the very
 * intent the splash started, so the dashboard sees the splash's extras. until drives the main
 * looper in 200 ms steps until a value appears or 15 seconds of wall time pass. The second test
 * then hands a deep link to the running dashboard with newIntent and waits for the activity it
 * starts.
 */
package com.tortetec.consigner.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppPreferences
import com.tortetec.consigner.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Session
import testsupport.idleUntil
import testsupport.settled
import testsupport.visibleTexts

/** With a stored session the splash opens the dashboard, which shows the app-config tabs with home selected. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Test
    fun withAStoredSessionTheSplashOpensTheDashboardOnItsHomeTab() {
        // Each test signs in its own phone number, so the two tests' backend records don't mix.
        Session.signIn("9822200001")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // nextStartedActivity removes the intent it returns, so the same call can't see it twice.
        val next = until { shadowOf(splash).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        val home = until { (dashboard as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.fmContainer) }
        assertEquals("app.home.HomeFragment", home.javaClass.name)
        // The built-in tabs show until the app-config answer comes; its menu is then shown and stored.
        idleUntil("the app-config menu") { AppPreferences.getBottomMenu() != null }
        assertEquals(listOf("Home", "My Trips", "Payments", "Account"),
            visibleTexts(dashboard.findViewById<View>(R.id.bottomNavigation)!!))
    }

    @Test
    fun aLinkThatOpensTheRunningDashboardAgainOpensItsScreen() {
        Session.signIn("9822200002")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = until { shadowOf(splash).nextStartedActivity }
        val controller = Robolectric.buildActivity(DashboardActivity::class.java, next).setup()
        val dashboard = settled(controller.get())
        // Clearing the queue drops what the dashboard started during setup, so the next read sees
        // only what the link opens.
        shadowOf(dashboard).clearNextStartedActivities()

        // newIntent delivers the link to the existing dashboard instance instead of building a new
        // one. Its action and accountType parameters are expected to open the account settings
        // screen.
        controller.newIntent(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://consigner.page.link/open?action=account&accountType=setting&newTaskStack=false")))
        val opened = until { shadowOf(dashboard).nextStartedActivity }
        assertEquals("com.tortetec.weaccount.ui.activity.ActivityAccountSetting", opened.component!!.className)
    }

    /**
     * Each round advances the looper clock by 200 ms so delayed posts run, then reads the value.
     * The 20 ms sleep gives background threads time to answer. After 15 seconds it throws instead
     * of returning null.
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
