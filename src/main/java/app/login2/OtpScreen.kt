/*
 * Holds the OTP screen's analytics: three sinks made by sinkFor from a section string and
 * "otp_screen", a screen-view event sent through a route sink, and the builder LoginNavigation
 * uses for OTP results.
 */
package app.login2

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BaseEventTracker
import app.analytics5.EventParams
import app.analytics5.EventProperties

/** OTP verification screen. */
object OtpScreen : EventParams() {

    /**
     * Created on first access and then reused; lazy's default synchronized mode means concurrent
     * first reads still create it only once.
     */
    val topNav: AnalyticsSink<OtpScreen> by lazy {
        BaseEventTracker.sinkFor(this, "top_nav", "otp_screen")
    }
    val otpInput: AnalyticsSink<OtpScreen> by lazy {
        BaseEventTracker.sinkFor(this, "otp_input", "otp_screen")
    }
    val bottomNav: AnalyticsSink<OtpScreen> by lazy {
        BaseEventTracker.sinkFor(this, "bottom_nav", "otp_screen")
    }

    fun openOtpScreen() {
        BaseEventTracker.sinkForRoute(this, AppRoutes.otpScreen)
            .fetch(AppStrings.otpScreen) { withAction(view) }
    }

    fun buildOtpRoute(type: String, timeLeft: String, phoneNo: String) =
        withMiscellaneous(
        EventProperties.of("type" to type, "time_left" to timeLeft, "phone_no" to phoneNo),
    )
}
