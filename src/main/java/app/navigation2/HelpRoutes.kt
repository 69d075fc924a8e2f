/*
 * Help-screen analytics: a lazily cached bottom-nav sink, a question event wrapped by withEntity,
 * and screenPage, which creates a new issue-list sink with a caller-given screen name on every
 * call.
 */
package app.navigation2

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object HelpRoutes : EventParams() {

    val bottomNav: AnalyticsSink<HelpRoutes> by lazy {
        BookTruckEvents.Factory.create(this, ScreenKeys.bottomNav, AppRoutes.needHelp)
    }

    /**
     * Uses withEntity rather than the withMiscellaneous used by the keyed events.
     */
    fun openQuestion(questionId: String?): EventParams = withEntity(
        BaseEventTracker.questionEvent(
            "questionId" to questionId
        )
    )

    // Dynamic Screen Event
    fun screenPage(screenName: String): AnalyticsSink<HelpRoutes> =
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.issueList,
            screenName
        )

}
