/*
 * Raises the backend's latest and minimum supported version codes to one above AppUtils.GK, starts
 * the splash and checks that it hands off to the forced-update screen and finishes. The earlier
 * codes are restored in a finally block, so later tests see the backend as it was.
 */
package com.tortetec.consigner.ui.activity

import android.widget.TextView
import com.tortetec.consigner.R
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.activity.AppUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import testsupport.Session
import testsupport.idleUntil

/** Once a release drops the app's version, the splash opens the forced update screen and closes. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateGateTest {

    @Test
    fun anUnsupportedVersionOpensTheForcedUpdateScreen() {
        val next = AppUtils.GK.toLong() + 1
        // release returns the previous codes, which the finally block writes back even when an
        // assertion fails.
        val before = BackendServer.start().store().release(next, next)
        try {
            Session.deviceId()
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            idleUntil("the splash to open a screen") { shadowOf(splash).peekNextStartedActivity() != null }
            val started = shadowOf(splash).nextStartedActivity
            assertEquals(AppUpdateActivity::class.java.name, started.component!!.className)
            assertTrue(splash.isFinishing)

            // The update screen is built from the very intent the splash started, so it gets the
            // extras the splash sent.
            val update = Robolectric.buildActivity(AppUpdateActivity::class.java, started).setup().get()
            assertEquals(update.getString(R.string.force_update_description),
                update.requireViewById<TextView>(R.id.updateDescription).text.toString())
        } finally {
            BackendServer.start().store().release(before.get("latestVersionCode").asLong, before.get("minSupportedVersionCode").asLong)
        }
    }
}
