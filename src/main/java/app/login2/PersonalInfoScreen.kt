/*
 * Unlike the other screens, this one takes both its section keys and its page name from ScreenKeys
 * and AppRoutes constants rather than literals. onDigitalSubmitted sends a screen-view event whose
 * action parameters are combined through mergeDefaults with a digital property built by the
 * private helper.
 */
package app.login2

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BaseEventTracker
import app.analytics5.EventParams
import app.analytics5.EventProperties
import app.analytics5.ScreenKeys
import app.analytics5.mergeDefaults

/** Personal-information capture screen. */
object PersonalInfoScreen : EventParams() {

    val topNav: AnalyticsSink<PersonalInfoScreen> by lazy {
        BaseEventTracker.sinkFor(this, ScreenKeys.topNav, AppRoutes.signUpPersonalInfo)
    }
    val personalInfo: AnalyticsSink<PersonalInfoScreen> by lazy {
        BaseEventTracker.sinkFor(this, ScreenKeys.personalInfo, AppRoutes.signUpPersonalInfo)
    }
    val bottomNav: AnalyticsSink<PersonalInfoScreen> by lazy {
        BaseEventTracker.sinkFor(this, ScreenKeys.bottomNav, AppRoutes.signUpPersonalInfo)
    }

    fun onDigitalSubmitted(digital: String?) {
        BaseEventTracker.sinkForRoute(this, AppRoutes.signUpPersonalInfo)
            .fetch(AppStrings.screenView) { withAction(view).mergeDefaults(buildDigitalRoute(digital)) }
    }

    /**
     * digital is not defaulted, so a null value reaches EventProperties.of as is, unlike the ?: ""
     * handling in LoginNavigation.
     */
    private fun buildDigitalRoute(digital: String?) = withMiscellaneous(
        EventProperties.of("digital" to digital),
    )
}
