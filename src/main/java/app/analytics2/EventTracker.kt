package app.analytics2

import app.analytics5.AnalyticsSink
import app.analytics5.BaseEventTracker
import app.analytics5.EventParams
import app.analytics7.AnalyticsParamKeys
import app.analytics7.ServiceTypeKeys

/**
 * Builds analytics parameter sets for one flow; every helper returns EventParams for the caller to
 * merge or send.
 */
object EventTracker : EventParams() {
    fun forEntity(entity: String): EventParams = withEntity(entity)
    fun forEvent(eventCategory: String, screenName: String, what: String?): AnalyticsSink<EventTracker> {
        // A null what falls back to ServiceTypeKeys.genericDelegate, so the target product is
        // never null; the platform is always the Android platform key.
        return BaseEventTracker.buildEvent(
            this,
            eventCategory = eventCategory,
            screenName = screenName,
            targetProduct = what ?: ServiceTypeKeys.genericDelegate,
            platform = AnalyticsParamKeys.platformAndroid
        ) }
    fun forMiscellaneous(miscellaneous: String): EventParams = withMiscellaneous(miscellaneous)
}
