/*
 * Drives LoginActivity against the stub BackendServer. The server's store gives each phone its
 * OTP, and the tests edit user records in it. enterNumber types the number and waits for the OTP
 * view; enterOtp types the code and waits for a toast or a started activity; started then takes
 * the started intent. Unlike the shared helper, this file's idleUntil returns quietly after 15
 * seconds, so a timeout shows up as a failing assertion afterwards. Tests check the stored auth
 * token, the target activity's class name and the raw "BookTruck" preferences.
 */
package com.tortetec.login.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.prefs.AppPreferences
import com.tortetec.welogin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.Session
import testsupport.tap
import testsupport.type

/** Log in with phone and OTP (new user to sign-up, known user to the dashboard), wrong OTP, empty number, no connection, password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * JUnit builds a new test instance for each test, so the server is started and its store
     * fetched before every test.
     */
    private val store = BackendServer.start().store()

    @Before
    fun clearSession() {
        Session.deviceId()
        // Each test starts logged out, so a token checked later comes from that test's own login.
        AppPreferences.logout()
    }

    @Test
    fun aNewUserEntersNumberAndOtpAndGoesToSignUp() {
        // Every test uses its own number, so the store holds separate records and OTPs.
        val phone = "9844400001"
        val screen = enterNumber(phone)
        enterOtp(screen, store.otpFor(phone))
        assertEquals("com.tortetec.login.ui.activity.ActivitySignUp", started(screen).component!!.className)
        assertTrue(AppPreferences.getAuthToken()!!.isNotEmpty())
    }

    @Test
    fun aKnownUserEntersNumberAndOtpAndReachesTheDashboard() {
        val phone = "9844400002"
        // Signing in and then logging out leaves a signed-up user in the store with no local
        // session, so the OTP login treats the number as known.
        Session.signIn(phone)
        AppPreferences.logout()
        val screen = enterNumber(phone)
        enterOtp(screen, store.otpFor(phone))
        assertEquals("com.tortetec.consigner.ui.activity.DashboardActivity", started(screen).component!!.className)
    }

    @Test
    fun aWrongOtpShowsItsErrorAndStaysOnTheOtpScreen() {
        val phone = "9844400003"
        val screen = enterNumber(phone)
        // The wrong code is picked so it can never match the real one: 2222 if the OTP is 1111,
        // otherwise 1111.
        val wrong = if (store.otpFor(phone) == "1111") "2222" else "1111"
        enterOtp(screen, wrong)
        assertEquals("Incorrect OTP, please try again", ShadowToast.getTextOfLatestToast())
        // null means no activity was started after the wrong OTP.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun anEmptyNumberShowsItsError() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Login is tapped with the number field left empty.
        tap(screen.findViewById<View>(R.id.loginBtn)!!)
        assertEquals(screen.getString(R.string.lg_invalid_mobile_number), ShadowToast.getTextOfLatestToast())
        assertEquals(null, screen.findViewById<View>(R.id.otpView))
    }

    @Test
    fun aUserWithAPasswordLogsInWithIt() {
        val screen = logInWithPassword("9844400004", "secret-42")
        assertEquals("com.tortetec.consigner.ui.activity.DashboardActivity", started(screen).component!!.className)
        assertTrue(AppPreferences.getAuthToken()!!.isNotEmpty())
    }

    @Test
    fun aPasswordLoginLeavesThePasswordNowhereInTheAppsStore() {
        val screen = logInWithPassword("9844400204", "secret-204")
        assertEquals("com.tortetec.consigner.ui.activity.DashboardActivity", started(screen).component!!.className)
        // Reads every value in the "BookTruck" preferences file. The map's text is the failure
        // message, so a failing run shows what was stored.
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("BookTruck", Context.MODE_PRIVATE).all
        assertTrue(stored.toString(), stored.values.none { it.toString().contains("secret-204") })
    }

    @Test
    fun aLoginWithNoConnectionShowsTheFailureAndDropsTheLoader() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The server is stopped only after the screen is built, so the login tap's request is the
        // one that fails. The finally block restarts it for later tests.
        BackendServer.stop()
        try {
            type(screen.findViewById<EditText>(R.id.etPhNum)!!, "9844400005")
            tap(screen.findViewById<View>(R.id.loginBtn)!!)
            idleUntil { ShadowToast.getLatestToast() != null }
            val shown = ShadowToast.getTextOfLatestToast()
            assertTrue("$shown", shown?.startsWith("Failed to connect") == true)
            // After the failure the loader has to be hidden again.
            assertFalse(screen.isProgressBarVisible())
        } finally {
            BackendServer.start()
        }
    }

    /** A signed-up user whose password is [password] opens the password login, types number and password and taps login. */
    private fun logInWithPassword(phone: String, password: String): LoginActivity {
        Session.signIn(phone)
        AppPreferences.logout()
        // The password is added to the store's user record, which the stub checks at login.
        store.user(phone).addProperty("password", password)
        val screen = enterNumber(phone)
        // The password option switches the form, and the test waits for the password field to
        // exist before typing.
        tap(screen.findViewById<View>(R.id.loginPassword)!!)
        idleUntil { screen.findViewById<View>(R.id.etPass) != null }
        // The number is typed again in the password form.
        type(screen.findViewById<EditText>(R.id.etPhNum)!!, phone)
        type(screen.findViewById<EditText>(R.id.etPass)!!, password)
        tap(screen.findViewById<View>(R.id.loginBtn)!!)
        return screen
    }

    /** Starts the login screen, types the number and taps login: the OTP screen opens and the OTP is sent. */
    private fun enterNumber(phone: String): LoginActivity {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(screen.findViewById<EditText>(R.id.etPhNum)!!, phone)
        tap(screen.findViewById<View>(R.id.loginBtn)!!)
        // Waits for both the server to have issued the OTP and the OTP view to exist, since typing
        // needs the code and the field.
        idleUntil { store.otpFor(phone) != null && screen.findViewById<View>(R.id.otpView) != null }
        return screen
    }

    private fun enterOtp(screen: LoginActivity, otp: String) {
        type(screen.findViewById<EditText>(R.id.otpView)!!, otp)
        // A toast marks a rejected code and a started activity an accepted one. Peeking leaves the
        // intent in place for started.
        idleUntil { ShadowToast.getLatestToast() != null || shadowOf(screen).peekNextStartedActivity() != null }
    }

    private fun started(screen: LoginActivity): Intent {
        // Peeking waits without removing the intent, and nextStartedActivity then takes it.
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).nextStartedActivity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Ends with no error on timeout, leaving the caller's assertion to report it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
