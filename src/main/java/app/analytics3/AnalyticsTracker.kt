/*
 * Sends analytics events to Firebase Analytics and also hands a copy of each to the app's event
 * logger. The Firebase instance is created lazily on first use, when it also receives the user
 * code and Android ID user properties; updateUserProperties refreshes the user code afterwards.
 */
package app.analytics3

import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import app.analytics6.ServiceLocator
import app.analytics7.AnalyticsParamKeys
import app.prefs.AppPreferences
import app.ui.ApiResultUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortetec.webase.WeBaseApp
import com.tortetec.webase.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AnalyticsTracker {

    /**
     * User code reported while no session id is stored.
     */
    val USER_LOGOUT by lazy { "LOGOUT" }

    private val firebaseAnalytics by lazy {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(WeBaseApp.instance.applicationContext)
        if (!TextUtils.isEmpty(AppPreferences.getSessionId())) {
            firebaseAnalytics.setUserProperty(
                AnalyticsParamKeys.userPropertyUserCode, AppPreferences.getSessionId());
        } else {
            firebaseAnalytics.setUserProperty(
                AnalyticsParamKeys.userPropertyUserCode, USER_LOGOUT);
        }
        firebaseAnalytics.setUserProperty(AnalyticsParamKeys.androidId, getDeviceId())
        firebaseAnalytics

    }


    fun logEvent(eventName: String, bundle: Bundle) {
        this.logEventSafely(eventName, bundle)
    }

    /**
     * Sets the user code again from the current session id, because the lazy initializer reads it
     * only once.
     */
    fun updateUserProperties() {

        if(firebaseAnalytics != null) {
            if (!TextUtils.isEmpty(AppPreferences.getSessionId())) {
                firebaseAnalytics!!.setUserProperty(
                    AnalyticsParamKeys.userPropertyUserCode, AppPreferences.getSessionId()
                );
            } else {
                firebaseAnalytics!!.setUserProperty(
                    AnalyticsParamKeys.userPropertyUserCode, USER_LOGOUT
                );
            }
        }
    }


    private fun logEventSafely(event: String, extras: Bundle) {
        try {
            firebaseAnalytics?.apply { logEvent(event, extras) }
            // The event logger keeps a copy of every event sent, for its report screens.
            val params = extras.keySet().associateWith { extras.getString(it) }
            // Errors thrown inside this coroutine are outside the surrounding try block; the catch
            // below covers only the Firebase call and the map copy.
            CoroutineScope(Dispatchers.IO + ApiResultUtil.reportError).launch {
                ServiceLocator.eventLoggerContainer.eventManager.log(event, params, "firebase")
            }
        } catch (exception: Exception) {
            AppUtils.logException(exception)
        }
    }


    private fun getDeviceId(): String {
        val context = WeBaseApp.instance.applicationContext
        val deviceId =  Settings.Secure.getString(
            context?.contentResolver,
            Settings.Secure.ANDROID_ID
           )
        return  deviceId

    }
}
