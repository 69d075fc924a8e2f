/*
 * Collects the parameters of one analytics event in a Bundle, mirrored in a JSONObject, and sends
 * it through AnalyticsTracker. Callers construct it, chain the optional setters, then call send,
 * which reads and updates the shared SessionTracker for the landing screen, previous screen and
 * previous origin URI. Because send changes that shared state, the order in which events are sent
 * decides the referrer each one reports.
 */
package app.analytics3

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.analytics7.AnalyticsKeys
import app.analytics7.AnalyticsParamKeys
import app.analytics7.EventSourceKeys
import app.analytics8.ScreenTracker
import app.prefs.AppPreferences
import org.json.JSONObject
import session.SessionTracker

/**
 * Being a data class, equality and hashCode use only the three constructor values; the extras
 * gathered later play no part.
 */
data class AnalyticsEventBuilder(
    private val eventAction: String,
    private val eventCategory: String,
    private val screenName: String
) {
    private val mExtrasJson: JSONObject = JSONObject()
    private val mExtras: Bundle = Bundle()

    init {
        mExtrasJson.put(AnalyticsParamKeys.screenName, screenName)
        mExtrasJson.put(AnalyticsParamKeys.eventCategory, eventCategory)
        mExtrasJson.put(AnalyticsParamKeys.eventAction, eventAction)

        mExtras.putString(AnalyticsParamKeys.screenName, screenName)
        mExtras.putString(AnalyticsParamKeys.eventCategory, eventCategory)
        mExtras.putString(AnalyticsParamKeys.eventAction, eventAction)

    }


    /**
     * Like most setters here, this ignores null and stores under the key shown rather than one
     * named after the method; a repeated call replaces the earlier value.
     */
    fun setLabel(text: String?): AnalyticsEventBuilder {
        text?.apply {
            mExtras.putString(AnalyticsParamKeys.demandId, text)
            mExtrasJson.put(AnalyticsParamKeys.demandId, text)
        }
        return this
    }

    fun setCategory(category: String?): AnalyticsEventBuilder {
        category?.apply {

            mExtras.putString(AnalyticsParamKeys.entity, category)
            mExtrasJson.put(AnalyticsParamKeys.entity, category)

        }
        return this
    }

    fun setValue(value: String?): AnalyticsEventBuilder {
        value?.apply {
            mExtras.putString(AnalyticsParamKeys.eventPlatform, value)
            mExtrasJson.put(AnalyticsParamKeys.eventPlatform, value)
        }

        return this
    }

    fun setAction(action: String?): AnalyticsEventBuilder {
        action?.apply {

            mExtras.putString(AnalyticsParamKeys.landingScreen, action)
            mExtrasJson.put(AnalyticsParamKeys.landingScreen, action)
        }
        return this
    }

    fun setScreenName(value: String?): AnalyticsEventBuilder {
        value?.apply {
            var value = value
            // Values longer than the allowed length are cut short
            if (value.length > AnalyticsKeys.miscellaneousMaxLength) {
                // Keeps the first miscellaneousMaxLength - 1 characters, so a limit of 100 turns a
                // 150-character value into 99.
                value = value.substring(0, AnalyticsKeys.miscellaneousMaxLength - 1)
            }

            mExtras.putString(AnalyticsParamKeys.miscellaneous, value)
            mExtrasJson.put(AnalyticsParamKeys.miscellaneous, value)

        }
        return this
    }

    fun setSource(value: String?): AnalyticsEventBuilder {
        value?.apply {

            mExtras.putString(AnalyticsParamKeys.referrerScreen, value)
            mExtrasJson.put(AnalyticsParamKeys.referrerScreen, value)

        }
        return this
    }

    fun send(context: Context, eventName: String) {

        // An empty event or screen name drops the event before any session state changes.
        if (eventName.isEmpty() || screenName.isEmpty())
            return

        setDeviceId(AppPreferences.getSource())

        val sessionTracker = SessionTracker

        // The first event after a session change, or while no landing screen is set, makes this
        // screen the landing screen for the events that follow.
        if (sessionTracker.isSessionChanged || TextUtils.isEmpty(sessionTracker.landingScreen)) {
            sessionTracker.isSessionChanged = false
            sessionTracker.landingScreen = mExtras.getString(AnalyticsParamKeys.screenName)
        }

        sessionTracker.lastVisitedScreen = screenName
        setAction(sessionTracker.landingScreen)
        // The referrer must be read before the next line overwrites it, so this event reports the
        // previous screen and the next event reports this one.
        setSource(sessionTracker.referrerScreen)

        sessionTracker.referrerScreen = mExtras.getString(AnalyticsParamKeys.screenName)

        mExtras.putString(
            AnalyticsParamKeys.referrerOriginUri,
            sessionTracker.referrerOriginUri
        )
        mExtrasJson.put(
            AnalyticsParamKeys.referrerOriginUri,
            sessionTracker.referrerOriginUri
        )

        // Built from the extras set so far; it becomes this event's origin URI and the referrer
        // origin of the next event.
        val eventOriginUri = ScreenTracker.buildEventName(mExtras, eventName)
        sessionTracker.referrerOriginUri = eventOriginUri

        mExtras.putString(AnalyticsParamKeys.eventOriginUri, eventOriginUri)
        mExtrasJson.put(AnalyticsParamKeys.eventOriginUri, eventOriginUri)

        val platform = mExtras.getString(AnalyticsParamKeys.eventPlatform)
        // The Android default is added after the origin URI is built, and only when no non-empty
        // platform was set.
        if (platform == null || platform.isEmpty()) setValue(AnalyticsParamKeys.platformAndroid)
        AnalyticsTracker.logEvent(eventName, mExtras)

    }

    /**
     * Unlike the other setters, null or empty input is replaced by EventSourceKeys.direct, so the
     * source key is always present after send.
     */
    fun setDeviceId(deviceId: String?): AnalyticsEventBuilder {
        if (!TextUtils.isEmpty(deviceId)) {
            mExtras.putString(AnalyticsParamKeys.source, deviceId)
            mExtrasJson.put(AnalyticsParamKeys.source, deviceId)
        } else {
            mExtras.putString(AnalyticsParamKeys.source, EventSourceKeys.direct)
            mExtrasJson.put(AnalyticsParamKeys.source, EventSourceKeys.direct)
        }
        return this
    }

    fun setSessionId(sessionId: String?): AnalyticsEventBuilder {
        sessionId?.apply {
            mExtras.putString(AnalyticsParamKeys.targetProduct, sessionId)
            mExtrasJson.put(AnalyticsParamKeys.targetProduct, sessionId)
        }
        return this
    }

    override fun toString(): String {
        return "Builder(eventAction=$eventAction, eventCategory=$eventCategory, screenName=$screenName)"
    }
}
