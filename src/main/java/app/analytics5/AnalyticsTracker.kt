package app.analytics5

import app.analytics3.AnalyticsTracker as UserPropertyStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortetec.webase.AppContextHolder
import app.analytics7.AnalyticsParamKeys
import session.SessionTracker

class AnalyticsTracker {

    companion object {

        /**
         * Writes the user code property with the logout label from UserPropertyStore.
         */
        fun syncUserProperties() {
            FirebaseAnalytics.getInstance(AppContextHolder.instance.applicationContext).setUserProperty(
                AnalyticsParamKeys.USER_PROPERTY_USER_CODE,
                UserPropertyStore.USER_LOGOUT
            )
        }
        /**
         * Order matters: the old session is reset before a new one starts, then properties are
         * pushed.
         */
        fun refresh() {
            SessionTracker.reset()
            SessionTracker.startNewSession()
            // Runs after the new session exists so updated properties belong to it.
            flushEvents()
        }

        // At launch the user properties are pushed; at login a new session starts; at logout the
        // user code becomes the logout label.
        fun onAppLaunch() = flushEvents()
        fun track() = refresh()
        fun trackLogout() = syncUserProperties()

        fun flushEvents() {
            UserPropertyStore.updateUserProperties()
        }
    }
}
