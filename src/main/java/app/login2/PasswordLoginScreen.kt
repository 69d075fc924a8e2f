/*
 * Holds the password-login screen's analytics: three lazily built sinks that share the
 * login_via_password string, a screen-view event, and two builders that each wrap one value in
 * withMiscellaneous. LoginNavigation calls the builders from inside fetch lambdas on these sinks.
 */
package app.login2

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BaseEventTracker
import app.analytics5.EventParams
import app.analytics5.EventProperties

/** Screen shown when the user opts to log in with a password. */
object PasswordLoginScreen : EventParams() {

    val topNav: AnalyticsSink<PasswordLoginScreen> by lazy {
        BaseEventTracker.sinkFor(this, "top_nav", "login_via_password")
    }
    val passwordInput: AnalyticsSink<PasswordLoginScreen> by lazy {
        BaseEventTracker.sinkFor(this, "password_input", "login_via_password")
    }
    val bottomNav: AnalyticsSink<PasswordLoginScreen> by lazy {
        BaseEventTracker.sinkFor(this, "bottom_nav", "login_via_password")
    }

    fun openPasswordLogin() {
        // Goes through sinkForRoute with AppRoutes.loginViaPassword on each call instead of using
        // the lazy sinks above, and sends only withAction(view).
        BaseEventTracker.sinkForRoute(this, AppRoutes.loginViaPassword)
            .fetch(AppStrings.loginViaPassword) { withAction(view) }
    }

    fun buildPhoneRoute(phoneNo: String) = withMiscellaneous(
        EventProperties.of("phone_no" to phoneNo),
    )

    fun buildTypeRoute(type: String) = withMiscellaneous(
        EventProperties.of("type" to type),
    )
}
