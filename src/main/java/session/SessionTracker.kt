/*
 * Keeps process-wide session and screen-navigation state in companion fields. It pushes the
 * session id to Firebase Analytics as a user property. On launch it clears the navigation fields,
 * stamps a new id from the current time in milliseconds, and then sends it. That order is needed
 * because setUserProperty reads customSessionId.
 */
package session

import app.analytics7.AnalyticsParamKeys
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortetec.webase.AppContextHolder

class SessionTracker {

    companion object {

        var isSessionChanged: Boolean=false
        var customSessionId: String? = null
        var referrerOriginUri: String? = null
        var landingScreen: String? = null
        var referrerScreen: String? = null
        var lastVisitedScreen: String? = null
        private var currentScreen: String? = null

        /**
         * customSessionId and currentScreen are not cleared here. The id changes only through
         * startNewSession.
         */
        fun reset() {
            isSessionChanged = false
            referrerOriginUri = null
            landingScreen = null
            referrerScreen = null
            lastVisitedScreen = null
        }

        fun startNewSession() {
            // Two calls within the same millisecond produce the same id.
            customSessionId = System.currentTimeMillis().toString()
            isSessionChanged = true
        }

        /** A launch starts a new session and sends its id. */
        fun onAppLaunch() {
            reset()
            startNewSession()
            setUserProperty()
        }

        /** Records the screen just logged; it is the referrer of the next screen. */
        fun updateScreen(screenName: String?) {
            currentScreen = screenName
            lastVisitedScreen = screenName
            referrerScreen = screenName
        }

        /**
         * Sends whatever customSessionId holds, passing null through if no session has started.
         */
        fun setUserProperty(){
            FirebaseAnalytics.getInstance(AppContextHolder.instance.applicationContext)
                .setUserProperty(AnalyticsParamKeys.customSessionId, SessionTracker.customSessionId)
        }
    }
}
