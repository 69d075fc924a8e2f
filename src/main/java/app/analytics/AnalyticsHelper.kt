/*
 * Sends analytics events to Firebase Analytics with a fixed parameter shape: category, screen,
 * label and a value string. logEvent builds the Bundle from the two enums, a lowercased label and
 * any extra key/value pairs flattened into one string, then hands it to logEventAsync.
 * logEventAsync queues the Firebase call on one background thread, and the first queued call
 * creates the Firebase instance and sets its user properties.
 */
package app.analytics

import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortetec.webase.AppContextHolder
import logging.ExceptionLogger
import app.prefs.AppPreferences
import java.util.Locale
import java.util.concurrent.Executors

object AnalyticsHelper {

    private val userCodeKey: String by lazy { "user_code" }

    private val eventCategoryKey: String by lazy { "category" }

    private val screenNameKey: String by lazy { "screen" }

    private val labelKey: String by lazy { "label" }

    private val valueKey: String by lazy { "value" }

    /**
     * Built once, on first use, which happens on the executor thread; user_code and device_id are
     * read at that moment and are not updated by later session changes. user_code ends as the
     * session id when that is non-empty, otherwise as LOGOUT.
     */
    private val firebaseAnalytics: FirebaseAnalytics? by lazy {
        FirebaseAnalytics.getInstance(AppContextHolder.instance.applicationContext)
            .apply {
                setUserProperty(userCodeKey, AppPreferences.getSessionId() ?: "")
                if (!TextUtils.isEmpty(AppPreferences.getSessionId())) setUserProperty(userCodeKey, AppPreferences.getSessionId())
                else setUserProperty(userCodeKey, "LOGOUT")
                setUserProperty("device_id", com.tortetec.webase.AppUtils.getDeviceId())
            }
    }

    /**
     * The action string, not the constant name, is what goes into the category parameter.
     */
    enum class EventCategory(val action: String) {
        CLICK("clicked"),
        VIEW("view"),
        DELIVERED("delivered"),
        RESPONSE("response"),
        SENT("sent")
    }

    enum class ScreenName(val screenName: String) {
        HOME("home"),
        GST_VERIFICATION("gst_verification"),
        NOTIFICATION("notification")
    }

    fun logEvent(
            eventName: String,
            eventCategory: EventCategory,
            screenName: ScreenName,
            label: String,
            vararg value: Pair<String, Any?>
    ) {
        try {
            val bundle = Bundle()
            bundle.putString(eventCategoryKey, eventCategory.action)
            bundle.putString(screenNameKey, screenName.screenName)
            bundle.putString(labelKey, label.lowercase(Locale.ROOT))
            // With no pairs the value is 1; for the pairs ("a", 1) and ("b", null) it is
            // <a:1>,<b:null>.
            if (value.isNotEmpty()) { bundle.putString(valueKey, serializeMiscellaneousData(value.iterator())) } else { bundle.putString(valueKey, "1") }
            logEventAsync(eventName.lowercase(Locale.ROOT), bundle)
        } catch (e: Exception) {
            ExceptionLogger.logException(e)
            logEventAsync(eventName.lowercase(Locale.ROOT), null)
        }
    }

    private fun serializeMiscellaneousData(iterator: Iterator<Pair<String, Any?>>): String {
        val miscellaneousBuilder = StringBuilder("")
        var miscellaneousPair: Pair<String, Any?>
        while (iterator.hasNext()) {
            miscellaneousPair = iterator.next()
            if (miscellaneousBuilder.isEmpty()) {
                miscellaneousBuilder.append("<${miscellaneousPair.first}:${miscellaneousPair.second}>")
            } else {
                miscellaneousBuilder.append(",<${miscellaneousPair.first}:${miscellaneousPair.second}>")
            }
        }

        return miscellaneousBuilder.toString()
    }

    private val eventExecutor by lazy { Executors.newSingleThreadExecutor() }

    fun logEventAsync(eventName: String, bundle: Bundle?) {
        // One shared single-thread executor runs all calls, so events are logged in call order.
        eventExecutor.execute {
            firebaseAnalytics?.run {
                this.logEvent(eventName, bundle)
            }
        }
    }
}
