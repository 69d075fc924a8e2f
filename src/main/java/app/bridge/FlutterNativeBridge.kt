/*
 * Starts a Flutter engine from a shared engine group, caches it under a fixed key, and registers
 * three named method channels on it in a map. Only the native-communication channel handles calls:
 * dispatchMethodCall matches each method name from Dart and hands off to a handler that fires an
 * event, finishes or opens a screen, sets a preference flag, or replies with a value the subclass
 * supplies. initialize must run before invokeMethod, because the channel map is filled only during
 * setup. Native code sends to Dart through invokeMethod, which looks up a channel by its name.
 */
package app.bridge

import android.app.Activity
import app.activities.ActivityIntents
import app.activities.DuePaymentTarget
import com.tortetec.webase.AppContextHolder
import analytics.keys.AppConstants
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import app.pages.startActivity
import app.flutter2.ActivityAttachListener
import app.pages.PageRegistry
import app.prefs.AppPreferences
import app.util.ToastUtils

/**
 * Subclasses supply the event sinks and the values Dart reads. This class owns the channels and
 * routes calls to handlers.
 */
abstract class FlutterNativeBridge {

    abstract fun triggerEvent(eventName: String)
    abstract fun triggerFirebaseEvent(eventName: String)
    abstract val apiHeaderData: Map<String, String>
    abstract val chatRequiredData: Map<String, String>
    abstract val userPhoneNumber: String
    abstract val subPaymentPlanData: Map<String, Any?>
    abstract val hostUrl: String
    abstract val nativeStartTime: Long

    /**
     * Keyed by the channel's name string, not the enum. setupMethodChannels fills it and
     * invokeMethod reads it. Each initialize with a non-null activity overwrites all three
     * entries.
     */
    private val methodChannelHashMap: HashMap<String, MethodChannel> = hashMapOf()

    /**
     * The activity is the one captured when the channels were set up. A method name that matches
     * no branch falls through the when, and result is never called for it.
     */
    protected fun dispatchMethodCall(
        call: MethodCall,
        activity: Activity?,
        result: MethodChannel.Result
    ) {
        when (call.method) {

            eventTriggerKey -> handleEventTrigger(call, result)

            previousActivityFinishKey ->
                handleFinishPreviousActivity(call, activity, result)

            apiHeaderDataKey ->
                handleGetApiHeaderData(call, result)

            nativeStartTimeKey ->
                handleGetNativeStartTime(call, result)

            chatRequiredDataKey ->
                handleGetChatRequiredData(call, result)

            hostUrlKey ->
                handleGetHostUrl(call, result)

            userPhoneNumberKey ->
                handleGetUserPhoneNumber(call, result)

            eventFirebaseTriggerKey ->
                handleEventFirebaseTrigger(call, result)

            paymentListingKey ->
                handleOpenPaymentListing(call, activity, result)

            AppConstants.settleTdsAmount ->
                handleOpenUmbrella(call, activity, result)

            subPaymentPlanDataKey ->
                handleGetSubPaymentPlanData(call, result)

            openSubPaymentPlanKey ->
                handleOpenSubPaymentPlan(call, activity, result)

            // Matched against an AppConstants value rather than a companion key. The handler it
            // routes to sets the tdsMapping preference flag.
            AppConstants.tdsMappingSuccess ->
                handleEnableDebugLogging(call, result)

            AppConstants.submitProductPlan ->
                handleEnableTracking(call, result)
        }
    }

    /**
     * A null activity leaves engines and the cache unchanged. The new group must be stored in
     * engines before setupMethodChannels runs, because that method creates the engine from
     * engines.
     */
    fun initialize(activity: Activity?) {
        if (activity == null) return
        engines = FlutterEngineGroup(activity)
        FlutterEngineCache
            .getInstance()
            .put(
                singleFlutterEngineKey,
                setupMethodChannels(activity)
            )
    }

    /**
     * Returns null for a null activity or when engines is null. Otherwise it runs a default engine
     * and registers three channels on its binary messenger.
     */
    private fun setupMethodChannels(activity: Activity?): FlutterEngine? {
        if (activity == null) return null
        // Wraps an activity already known to be non-null. Every call routed through this handler
        // acts on this same activity.
        val activityProvider = lazy { activity }
        val flutterEngine = engines?.createAndRunDefaultEngine(activity) ?: return null

        // Same string as the enum value's name, so invokeMethod with COMMUNICATION_WITH_NATIVE
        // finds this channel in the map.
        val comsNativeKey = MethodChannelName.COMMUNICATION_WITH_NATIVE.moduleMethodChannelName
        MethodChannelName.COMMUNICATION_WITH_NATIVE.let { channel ->
            MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                channel.moduleMethodChannelName
            )
                .apply {
                    setMethodCallHandler { call, result ->
                        dispatchMethodCall(call, activityProvider.value, result)
                    }
                }
                .let { methodChannelHashMap[comsNativeKey] = it }
        }

        // The handler ignores incoming calls and never calls result. The channel is kept in the
        // map so that invokeMethod can send to Dart on it.
        MethodChannelName.UMBRELLA.let { channel ->
            val umbrellaMethodChannelKey = MethodChannelName.UMBRELLA.moduleMethodChannelName
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channel.moduleMethodChannelName)
                .apply { setMethodCallHandler { _, _ -> } }
                .let { methodChannelHashMap[umbrellaMethodChannelKey] = it }
        }

        // Same pattern as the UMBRELLA channel: it is used only for native-to-Dart sends through
        // invokeMethod.
        MethodChannelName.COMMUNICATION_WITH_FLUTTER.let { channel ->
            val comsWithFlutterKey =
                MethodChannelName.COMMUNICATION_WITH_FLUTTER.moduleMethodChannelName
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channel.moduleMethodChannelName)
                .apply { setMethodCallHandler { _, _ -> } }
                .let { methodChannelHashMap[comsWithFlutterKey] = it }
        }
        return flutterEngine
    }

    /**
     * Stored in the companion, so it is shared by every bridge instance and read back through
     * requireFlutterNavigator.
     */
    fun setFlutterNavigator(flutterNavigatorImpl: ActivityAttachListener) {
        flutterNavigator = flutterNavigatorImpl
    }

    /**
     * One-way send with no result callback. If initialize has not run, the lookup returns null and
     * nothing is sent.
     */
    fun invokeMethod(
        methodChannel: MethodChannelName,
        methodName: String,
        arguments: Any
    ) {
        methodChannelHashMap[methodChannel.moduleMethodChannelName]
            ?.invokeMethod(methodName, arguments)
    }

    /**
     * A non-String argument makes the cast throw inside runCatching. The event is then skipped,
     * but Dart still gets a null success reply.
     */
    private fun handleEventTrigger(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        runCatching {
            triggerEvent(call.arguments as String)
        }

        result.success(null)
    }

    private fun handleEventFirebaseTrigger(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        runCatching {
            triggerFirebaseEvent(call.arguments as String)
        }

        result.success(null)
    }

    /**
     * Finishes the activity captured at setup, which may not be the one now on screen. The call's
     * arguments are ignored.
     */
    private fun handleFinishPreviousActivity(
        call: MethodCall,
        activity: Activity?,
        result: MethodChannel.Result
    ) {
        runCatching {
            activity?.finish()
        }

        result.success(null)
    }

    private fun handleOpenUmbrella(
        call: MethodCall,
        activity: Activity?,
        result: MethodChannel.Result
    ) {
        runCatching {
            PageRegistry.settleTdsAmountPage.startActivity(activity)
        }
        result.success(null)
    }

    /**
     * The arguments must be a map to open the screen. The whole map is passed on as the page's
     * params.
     */
    private fun handleOpenSubPaymentPlan(
        call: MethodCall,
        activity: Activity?,
        result: MethodChannel.Result
    ) {

        runCatching {
            // This return leaves only the runCatching block, so result.success below still
            // runs when the arguments are not a HashMap.
            val arguments =
                call.arguments as? HashMap<*, *> ?: return@runCatching

            PageRegistry.paymentSubProduct.startActivity(
                activity = activity,
                params = arguments
            )
        }
        result.success(null)
    }

    /**
     * Only sets a preference flag. Any failure is swallowed, and Dart still gets a null reply.
     */
    private fun handleEnableDebugLogging(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        runCatching {
            AppPreferences.setTdsMapping(true)
        }
        result.success(null)
    }

    private fun handleEnableTracking(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        runCatching {
            AppPreferences.setPaymentPlan(true)
        }

        result.success(null)
    }

    /**
     * If reading apiHeaderData throws, runCatching swallows the error and result is not called.
     */
    private fun handleGetApiHeaderData(
        call: MethodCall,
        result: MethodChannel.Result
    ) {

        runCatching {
            result.success(apiHeaderData)
        }
    }

    /**
     * Replies with the start time. If the getter throws, it replies with null instead, so Dart
     * gets an answer either way.
     */
    private fun handleGetNativeStartTime(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        runCatching {
            result.success(nativeStartTime)
        }.onFailure {
            result.success(null)
        }
    }

    /**
     * With no onFailure branch, a throwing chatRequiredData getter leaves the call without any
     * reply.
     */
    private fun handleGetChatRequiredData(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        runCatching {
            result.success(chatRequiredData)
        }
    }

    /**
     * Same fallback as getNativeStartTime: a throwing hostUrl getter produces a null reply.
     */
    private fun handleGetHostUrl(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        runCatching {
            result.success(hostUrl)
        }.onFailure {
            result.success(null)
        }
    }

    /**
     * Values in the map may be null. If the getter throws, no reply is sent.
     */
    private fun handleGetSubPaymentPlanData(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        runCatching {
            result.success(subPaymentPlanData)
        }
    }

    private fun handleGetUserPhoneNumber(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        runCatching {
            result.success(userPhoneNumber)
        }
    }

    /**
     * Reads the paymentCycle entry from the argument map and stores it in the intent as an extra
     * under the same key. A missing or non-String entry is stored as null. Nothing starts when
     * activity is null, yet Dart still gets a null reply.
     */
    private fun handleOpenPaymentListing(
        call: MethodCall,
        activity: Activity?,
        result: MethodChannel.Result
    ) {
        runCatching {
            // This return exits only the runCatching block, so a reply is still sent when the
            // arguments are missing or not a HashMap.
            val arguments =
                call.arguments as? HashMap<*, *> ?: return@runCatching

            ActivityIntents.intentFor(DuePaymentTarget).apply {
                putExtra(
                    paymentCycleKey,
                    arguments[AppConstants.paymentCycle] as? String
                )
            }.let {
                activity?.startActivity(it)
            }
        }
        result.success(null)
    }


    /**
     * State here is shared by every bridge instance.
     */
    companion object {

        /**
         * Replaced on each initialize with a non-null activity. It can be read from outside but
         * set only within the bridge.
         */
        var engines: FlutterEngineGroup? = null
            private set

        private var flutterNavigator: ActivityAttachListener? = null

        /**
         * Public because the COMMUNICATION_WITH_NATIVE enum entry takes its channel name from it.
         */
        val communicationWithNativeAppKey by lazy { "COMMUNICATION_WITH_NATIVE_APP" }

        private val communicationWithFlutterKey by lazy { "COMMUNICATION_WITH_FLUTTER" }

        private val eventTriggerKey by lazy { "eventTrigger" }

        private val eventFirebaseTriggerKey by lazy { "eventFirebaseTrigger" }

        private val previousActivityFinishKey by lazy { "previousActivityFinish" }

        private val apiHeaderDataKey by lazy { "getApiHeaderData" }

        private val nativeStartTimeKey by lazy { "getNativeStartTime" }

        private val hostUrlKey by lazy { "getHostUrl" }

        private val chatRequiredDataKey by lazy { "getChatRequiredData" }

        private val subPaymentPlanDataKey by lazy { "getSubPaymentPlanData" }

        private val openSubPaymentPlanKey by lazy { "openSubPaymentPlanScreen" }

        private val userPhoneNumberKey by lazy { "getUserPhoneNumber" }

        /**
         * initialize caches the engine under this key. Other code can fetch that engine from
         * FlutterEngineCache with the same key.
         */
        val singleFlutterEngineKey by lazy { "SINGLE_ENGINE" }

        private val paymentListingKey by lazy { "openPaymentListing" }

        /**
         * The same AppConstants value names both the Dart argument entry and the intent extra in
         * handleOpenPaymentListing.
         */
        val paymentCycleKey by lazy { AppConstants.paymentCycle }

        /**
         * Returns the navigator set through setFlutterNavigator. If none is set, it shows a long
         * toast on the application context and returns null.
         */
        val requireFlutterNavigator: ActivityAttachListener?
            get() {
                if (flutterNavigator == null) {
                    ToastUtils.showLongToast(
                        AppContextHolder.instance.applicationContext,
                        "This feature is not Available right now"
                    )
                } else {
                    return flutterNavigator
                }
                return null
            }
    }

    /**
     * Each entry's string is both the channel name the Dart side must use and the key in
     * methodChannelHashMap.
     */
    enum class MethodChannelName(
        val moduleMethodChannelName: String
    ) {
        COMMUNICATION_WITH_NATIVE(communicationWithNativeAppKey),
        /**
         * The literal equals the value of communicationWithFlutterKey.
         */
        COMMUNICATION_WITH_FLUTTER("COMMUNICATION_WITH_FLUTTER"),
        UMBRELLA("UMBRELLA_METHOD_CHANNEL")
    }
}
