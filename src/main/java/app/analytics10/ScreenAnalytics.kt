/*
 * Builds screen-event sinks and miscellaneous parameters for ScreenAnalytics.
 */
package app.analytics10

import app.analytics5.BaseEventTracker
import app.analytics5.EventParams
import app.analytics7.AnalyticsParamKeys
import app.analytics7.ServiceTypeKeys

object ScreenAnalytics: EventParams()
 {
    val instance: ScreenAnalytics
        get() = this


    /**
     * A null loadType falls back to ServiceTypeKeys.genericDelegate; the platform is always
     * AnalyticsParamKeys.platformWeb.
     */
    fun buildScreenEvent(eventCategory: String, screenName: String, loadType: String?) = BaseEventTracker.createSink(
        this,
        eventCategory,
        screenName,
        loadType ?: ServiceTypeKeys.genericDelegate,
        AnalyticsParamKeys.platformWeb
    )


    fun buildMiscEvent(miscellaneous: String) = withMiscellaneous(miscellaneous)

}
