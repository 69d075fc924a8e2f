/*
 * Drives the app's own login and sign-up repositories against BackendServer, so a test starts with
 * a stored session. Each repository call answers through a LiveData, and await turns that into a
 * blocking wait by idling Robolectric's main looper until a value appears. signIn gives the device
 * an ANDROID_ID and clears LocalBroadcastManager's instance before any call starts. Each later
 * step reads what the step before it stored.
 */
package testsupport

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.keys.Resource
import app.auth.LoginRepositoryImpl
import app.auth.SignUpRepositoryImpl
import app.login.remote.LoginRemoteDataSource
import app.login.remote.SignUpRemoteDataSource
import app.prefs.AppPreferences
import com.tortetec.login.bean.SignUpRequest
import network.LoginWithOtpRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import viewmodel.SignUpViewModel
import viewmodel.TripViewModel

/**
 * Signs a user in as the login screens do, for tests of screens that need a signed-in user:
 * the OTP is sent and entered through the app's login repository against the stand-in backend,
 * and the session is stored by the login view model. A number without an account is signed up
 * first through the sign-up repository, as the sign-up steps end (unless [signUp] is false: the
 * session of a new user who has not signed up yet). Call it inside a Robolectric test, before
 * starting the screen.
 */
object Session {

    fun signIn(phone: String, signUp: Boolean = true) {
        // Runs before any call, since every call carries the ANDROID_ID.
        deviceId()
        // Cleared before this test's calls begin, so a 401 caused by an earlier test's screen can
        // no longer reach a receiver.
        dropEarlierScreensReceivers()
        val store = BackendServer.start().store()
        val login = LoginRepositoryImpl(LoginRemoteDataSource())
        login.sendOtp(phone)
        check(await(login.getOtpResult()).status == Resource.Status2.SUCCESS) { "OTP not sent to $phone" }
        // The code the backend issued is read back from its store and sent as a number.
        login.loginWithOtp(LoginWithOtpRequest(phone, store.otpFor(phone).toInt()))
        val result = await(login.getLoginResponse())
        // CREATE passes as well, with its data: it marks a number that has no account yet.
        check(result.data != null && result.status != Resource.Status2.ERROR) { "login failed: ${result.message}" }
        // Saved before the sign-up below, whose request reads the session id from AppPreferences.
        TripViewModel(login).saveLoginSession(result.data, phone, "")
        if (signUp && result.status == Resource.Status2.CREATE) {
            val signUp = SignUpRepositoryImpl(SignUpRemoteDataSource())
            signUp.signUp(SignUpRequest(AppPreferences.getSessionId(), "Test Freight Co", "Test User $phone", phone))
            val profile = await(signUp.getUploadResult())
            check(profile.status == Resource.Status2.SUCCESS) { "sign-up failed: ${profile.message}" }
            SignUpViewModel(signUp).saveConsignerProfile(profile.data)
            AppPreferences.setSignUpStarted(false)
            AppPreferences.setSignUpCompleted(true)
        }
    }

    /** A device has an ANDROID_ID (the app sends it with every call); Robolectric's has none. */
    fun deviceId() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // Set only when absent, so a value a test put there first is kept.
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        }
    }

    /**
     * Robolectric gives each test a new Application but keeps a library's statics, and it never
     * destroys the screens a test started: LocalBroadcastManager's one instance still holds their
     * logout receivers (BaseActivity registers in onResume, unregisters in onDestroy). A call such a
     * screen left running reaches the backend with the next test's empty session, and its 401
     * broadcast then logs out the user this test signs in. A process starts with no such instance.
     */
    private fun dropEarlierScreensReceivers() {
        // getInstance builds a new instance with no receivers whenever this static is null. The
        // field name is the library's private one, and reflection throws if it is missing.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until the call's answer is posted. */
    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value ends the wait, whatever its status.
            data.value?.let { return it }
            // With 20 ms sleeps, the 20 s limit allows about a thousand rounds of idling.
            Thread.sleep(20)
        }
        error("no answer from the backend within 20 s")
    }
}
