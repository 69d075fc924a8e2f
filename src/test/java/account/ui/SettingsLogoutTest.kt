package account.ui

import analytics.keys.AppConstants.Companion.AccountPageType
import android.view.View
import app.prefs.AppPreferences
import com.tortetec.consigner.R
import com.tortetec.weaccount.ui.activity.ActivityAccountSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Session
import testsupport.idleUntil

/** J12: account settings; logout ends the session and returns to login. */
@RunWith(RobolectricTestRunner::class)
class SettingsLogoutTest {

    @org.junit.Before
    fun device() = testsupport.Session.deviceId()

    @Test
    fun logoutReturnsToLogin() {
        Session.signIn("9811100011")
        val token = AppPreferences.getSessionId()
        assertTrue(!token.isNullOrEmpty())
        val screen = Robolectric.buildActivity(
            ActivityAccountSetting::class.java,
            ActivityAccountSetting.createIntent(RuntimeEnvironment.getApplication(), AccountPageType.ACCOUNT_SETTING)
        ).setup().get()
        idleUntil("settings shown") { screen.findViewById<View>(R.id.viewLogout) != null }
        screen.findViewById<View>(R.id.viewLogout)!!.performClick()
        var next: android.content.Intent? = null
        idleUntil("login opened") { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals("com.tortetec.login.ui.activity.LoginActivity", next!!.component!!.className)
        assertTrue(AppPreferences.getSessionId().isNullOrEmpty())
    }
}
