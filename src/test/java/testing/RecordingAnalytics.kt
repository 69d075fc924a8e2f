/*
 * A Robolectric shadow for FirebaseAnalytics. logEvent calls are added to a shared list instead of
 * leaving the process, and setUserProperty is ignored. reset prepares a test by setting the device
 * id, clearing the list and resetting the session tracker.
 */
package testing

import android.os.Bundle
import android.provider.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import session.SessionTracker

/**
 * Records what reaches Firebase Analytics (the library) instead of sending it. Tests that use it
 * need instrumentedPackages = ["com.google.firebase.analytics"] in their @Config.
 */
@Implements(FirebaseAnalytics::class)
class RecordingAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        // The list is locked on itself, so readers that also lock it see only complete additions.
        synchronized(events) { events.add(name to params) }
    }

    @Implementation
    fun setUserProperty(name: String, value: String?) {
    }

    companion object {
        /**
         * It lives in the companion, so it is shared by every shadow instance and keeps its
         * contents across tests until reset clears it.
         */
        val events = ArrayList<Pair<String, Bundle?>>()

        /** A device id (the analytics read ANDROID_ID), no recorded events, and a new session. */
        fun reset() {
            val app = RuntimeEnvironment.getApplication()
            // A fixed value, so every test that calls reset starts with the same device id.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
            events.clear()
            SessionTracker.reset()
        }
    }
}
