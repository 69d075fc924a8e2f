/*
 * Holds the analytics for the phone-number login step: a contactInput sink and a Truecaller
 * bottom-sheet sink, both under app_login, a screen-view event sent through the AppRoutes.appLogin
 * route, and buildPhoneNoRoute, which LoginNavigation uses for both typed and Truecaller phone
 * submissions.
 */
package app.login2

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BaseEventTracker
import app.analytics5.EventParams
import app.analytics5.EventProperties

/** Phone-number entry step (and its Truecaller bottom sheet). */
object PhoneInputScreen : EventParams() {

    val contactInput: AnalyticsSink<PhoneInputScreen> by lazy {
        BaseEventTracker.sinkFor(this, "contact_input", "app_login")
    }
    val trueCallerLogin: AnalyticsSink<PhoneInputScreen> by lazy {
        BaseEventTracker.sinkFor(this, "truecaller_login_bottom_sheet", "app_login")
    }

    fun openPhoneInput() {
        BaseEventTracker.sinkForRoute(this, AppRoutes.appLogin)
            .fetch(AppStrings.appLogin) { withAction(view) }
    }

    fun buildPhoneNoRoute(phoneNo: String) = withMiscellaneous(
        EventProperties.of("phone_no" to phoneNo),
    )
}
