/*
 * Sets both backend version codes to 240000 and starts the splash for a signed-in user. It waits
 * for a started activity aimed at the maintenance screen, builds that screen from the caught
 * intent and checks its heading. The @After restores the codes saved in before, and does nothing
 * when the test failed before setting it.
 */
package com.tortetec.wecommon.activity

import android.content.Intent
import com.tortetec.consigner.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import testsupport.Session
import testsupport.idleUntil
import testsupport.visibleTexts

/** Once the backend no longer serves the app's version, its answers open the maintenance screen. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceGateTest {

    private var before: com.google.gson.JsonObject? = null

    @After
    fun seedVersions() {
        before?.let { BackendServer.start().store().release(it.get("latestVersionCode").asLong, it.get("minSupportedVersionCode").asLong) }
    }

    @Test
    fun anExpiredVersionOpensTheMaintenanceScreen() {
        Session.signIn("9866600005")
        before = BackendServer.start().store().release(240000, 240000)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var gate: Intent? = null
        idleUntil("the maintenance screen is opened") {
            // Drains every intent started so far, in order, and keeps the first one for the
            // maintenance screen; intents for other screens are consumed and dropped.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == ActivityDownForMaintenance::class.java.name }?.also { gate = it } != null
        }
        val screen = Robolectric.buildActivity(ActivityDownForMaintenance::class.java, gate).setup().get()
        assertTrue(visibleTexts(screen.window.decorView).contains("We are down for maintenance"))
    }
}
