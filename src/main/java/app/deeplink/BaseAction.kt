/*
 * Base for every action that ActionType builds: a payload map is parsed once during construction,
 * isValid gates the run, and navigate performs it through an ActionListener that supplies the host
 * Activity. The companion holds prebuilt JSON messages for log-out and dialing.
 */
package app.deeplink

import android.app.Activity
import android.content.Intent
import analytics.keys.AppConstants

abstract class BaseAction(
    map: Map<String, String>?,
    protected val listener: ActionListener?
) {


    /**
     * Set by ActionType.execute before navigate when a source is supplied, and otherwise left
     * null.
     */
    var source: String? = null

    abstract fun navigate()

    abstract fun isValid(): Boolean

    abstract fun parseParams(map: Map<String, String>?)

    /**
     * Forwards the intent only when a listener exists and has an attached activity, and otherwise
     * drops it.
     */
    protected fun startActivityIfAttached(intent: Intent) {
        listener?.let {
            if (it.activity != null) {
                it.startActivity(intent)
            }
        }
    }

    /**
     * Runs when BaseAction is constructed, after listener and source are assigned but before the
     * subclass's own property initializers and init blocks. parseParams may therefore use
     * listener.
     */
    init {
        parseParams(map)
    }

    interface NavigationListener : ActionListener {
        fun openUrl(url: String)
    }

    interface ActionListener {
        val activity: Activity?

        fun setLoggedOut(loggedOut: Boolean)
        fun startActivity(activityIntent: Intent)
        fun launchIntent(activityIntent: Intent)
    }

    companion object messages {

        private const val TAG = "WeAction"
        private const val LOG_OUT = "{ \"at\" : \"log_out\", \"ad\": null }"
        /**
         * Embeds the CALL_TO key mask and AppConstants.CUSTOMER_CARE_NUMBER into a call_to
         * message.
         */
        private val CALL_TO = "{ \"at\" : \"call_to\", \"ad\": { " +
            DeepLinkKey.CALL_TO.mask + ": " + AppConstants.CUSTOMER_CARE_NUMBER + "} }"

        val logOutMessage: String
            get() = LOG_OUT

        val callToMessage: String
            get()= CALL_TO

    }
}
