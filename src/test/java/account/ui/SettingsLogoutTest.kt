/*
 * Checks the logout path. The test signs in, confirms that a session id is stored, opens the
 * account tab and then its settings screen, and taps logout. It expects the next activity to be
 * the login screen and the stored session id to be empty afterwards.
 */
package account.ui

import app.prefs.AppPreferences
import com.tortetec.consigner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Session
import testsupport.launch
import testsupport.next
import testsupport.shownText
import testsupport.tap

/** Account settings; logout ends the session and returns to login. */
@RunWith(RobolectricTestRunner::class)
class SettingsLogoutTest {

    @org.junit.Before
    fun device() = testsupport.Session.deviceId()

    @Test
    fun logoutReturnsToLogin() {
        Session.signIn("9811100011")
        val token = AppPreferences.getSessionId()
        assertTrue(!token.isNullOrEmpty())
        // the user opens Account, then Account Settings, and taps Logout
        val home = launch()
        tap(home.findViewById(R.id.clAccount)!!)
        tap(shownText(home.window.decorView, "Account Settings"))
        val screen = next(home)
        // Looks up the delete account text before tapping, which ties the logout tap to the
        // settings screen's content.
        shownText(screen.window.decorView, "Delete account")
        tap(shownText(screen.window.decorView, "Logout"))
        assertEquals("com.tortetec.login.ui.activity.LoginActivity", next(screen).javaClass.name)
        assertTrue(AppPreferences.getSessionId().isNullOrEmpty())
    }
}
