package app.analytics5

import app.analytics3.UserPropertyStore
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
                UserPropertyStore.getUserLogoutLabel()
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

        fun flushEvents() {
            UserPropertyStore.updateUserProperties()
        }
    }
}
