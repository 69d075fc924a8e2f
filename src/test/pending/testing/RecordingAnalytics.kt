package testing

import android.app.Application
import android.os.Bundle
import android.provider.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortetec.webase.AppContextHolder
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import session.SessionTracker

/**
 * Records what reaches Firebase Analytics instead of sending it. Tests that use it need
 * instrumentedPackages = ["com.google.firebase.analytics"] in their @Config.
 */
@Implements(FirebaseAnalytics::class)
class RecordingAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    @Implementation
    fun setUserProperty(name: String, value: String?) {
    }

    companion object {
        val events = ArrayList<Pair<String, Bundle?>>()

        /** The application context the analytics classes read, a device id, and a new session. */
        fun reset() {
            val app = RuntimeEnvironment.getApplication() as Application
            AppContextHolder.init(app)
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
            events.clear()
            SessionTracker.reset()
        }
    }
}
