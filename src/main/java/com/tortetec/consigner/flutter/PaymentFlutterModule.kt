/*
 * A single bridge object that answers the Flutter side with live data. Each property getter reads
 * AppPreferences, RequestHeaders or ConsignerUrls at the moment of the call, so values follow the
 * current login. initializeSdk registers the bridge in FlutterManagerHolder and then runs the base
 * initialize. The only instance is the lazy singleton.
 */
package com.tortetec.consigner.flutter

import android.app.Activity
import analytics.keys.ConsignerUrls
import app.bridge.FlutterNativeBridge
import app.flutter2.FlutterManagerHolder
import app.headers.RequestHeaders
import app.prefs.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortetec.webase.AppContextHolder

/**
 * The app's bridge to the Flutter payment screens: it answers their method-channel calls with the
 * request headers, host URL and phone number of the signed-in consigner, and logs their events.
 */
class PaymentFlutterModule private constructor() : FlutterNativeBridge() {

    /**
     * Captured when the singleton is constructed, which is the first access of instance, not when
     * initializeSdk is called.
     */
    override val nativeStartTime: Long = System.currentTimeMillis()

    /**
     * Logs the event by name only, with no parameters. triggerFirebaseEvent does exactly the same.
     */
    override fun triggerEvent(eventName: String) {
        FirebaseAnalytics.getInstance(AppContextHolder.instance.applicationContext).logEvent(eventName, null)
    }

    override fun triggerFirebaseEvent(eventName: String) {
        FirebaseAnalytics.getInstance(AppContextHolder.instance.applicationContext).logEvent(eventName, null)
    }

    /**
     * Rebuilt on every read, so a token change is picked up without restarting. chatRequiredData
     * returns the same headers.
     */
    override val apiHeaderData: Map<String, String>
        get() = RequestHeaders.buildHeaders()

    override val chatRequiredData: Map<String, String>
        get() = RequestHeaders.buildHeaders()

    /**
     * An empty string when no number is stored.
     */
    override val userPhoneNumber: String
        get() = AppPreferences.getUserPhoneNumber() ?: ""

    override val subPaymentPlanData: Map<String, Any?>
        get() = hashMapOf("isPaymentPlan" to AppPreferences.isPaymentPlan())

    override val hostUrl: String
        get() = ConsignerUrls.getUrl(AppContextHolder.instance.applicationContext, false)

    /**
     * Registers this bridge as the app's Flutter manager and warms the shared engine for the
     * activity.
     */
    fun initializeSdk(activity: Activity) {
        // Registered before initialize, so the holder already points to this bridge while
        // initialization runs.
        FlutterManagerHolder.flutterBaseManager = this
        initialize(activity)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create one
         * instance.
         */
        val instance: PaymentFlutterModule by lazy { PaymentFlutterModule() }
    }
}
