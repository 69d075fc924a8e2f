/*
 * Works builder-style: each add returns the reporter so details chain, and send reads all the
 * collected details at once.
 */
package app.ui

import android.app.Activity
import app.ui4.AlertMessenger
import app.ui4.AlertStyle
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports a handled failure with its details to crash reporting: add/put collect the details
 * (a Throwable among them is the cause), send/report record them as one non-fatal.
 */
class ErrorReporter {

    /**
     * Insertion order is kept, so the fallback message lists details as they were added; a
     * repeated key replaces its value.
     */
    private val details = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): ErrorReporter {
        details[key] = value
        return this
    }

    fun put(key: String, value: Any?): ErrorReporter = add(key, value)

    fun addParam(key: String, value: Any?): ErrorReporter = add(key, value)

    fun send() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // A null value is sent as the text null.
        details.forEach { (key, value) -> if (value !is Throwable) crashlytics.setCustomKey(key, value.toString()) }
        val cause = details.values.filterIsInstance<Throwable>().firstOrNull()
        // Only the first Throwable is recorded; without one, a new Exception carries the details
        // as text, such as code=500, screen=home.
        crashlytics.recordException(cause ?: Exception(details.entries.joinToString { "${it.key}=${it.value}" }))
    }

    fun report() = send()

    companion object {
        /** Shows the message as an in-app alert of the given style. */
        @JvmStatic
        fun showToast(activity: Activity?, msg: String, style: AlertStyle) = AlertMessenger.show(activity, msg, style)
    }
}
