/*
 * Supplies rating and notification analytics: a lazily built notification-permission sink, a
 * screen-view send for that permission, and helpers that pack rating fields into a miscellaneous
 * parameter that AnalyticsEvents merges into its events.
 */
package app.analytics10

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object RatingAnalytics : EventParams() {
    /**
     * Built on first access only, then reused by every notification event.
     */
    val notification: AnalyticsSink<RatingAnalytics> by lazy {
        BookTruckEvents.tracker.sink(
            this,
            ScreenKeys.notificationPermission,
            AppRoutes.notificationPermission
        )
    }

    fun sendNotificationStatus() {
        BookTruckEvents.tracker.screenSink(
            this,
            AppRoutes.notificationPermission
        ).fetch(AppStrings.notificationPermission) { it.withAction(it.view) }
    }


    fun buildRateEvent(rating: String?, message: String?) = withMiscellaneous(
        BaseEventTracker.encodeParams(
            "rate" to rating,
            "status" to message
        )
    )

    /**
     * The message goes under "status" and demandType under "reason"; null values are handed to
     * encodeParams as they are.
     */
    fun buildRateReasonEvent(rating: String?, message: String?, demandType: String?) = withMiscellaneous(
        BaseEventTracker.encodeParams(
            "rate" to rating,
            "status" to message,
            "reason" to demandType
        )
    )
}
