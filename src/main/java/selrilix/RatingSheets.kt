/*
 * Defines analytics parameters for the rating bottom sheet. A lazily built sink ties this object
 * to the screen key and route of that sheet. Two builders wrap a source string, and optionally a
 * rating message, into EventParams through fromDynamic.
 */
package selrilix

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object RatingSheets : EventParams() {

    /**
     * The sink is built on first access and receives this object as its parameter holder.
     */
    val ratingBottomSheet: AnalyticsSink<RatingSheets> by lazy {
        BookTruckEvents.create(
            this,
            ScreenKeys.ratingBottomSheet,
            AppRoutes.ratingBottomSheet
        )
    }

    /**
     * Produces params with a single "source" key. createWithMessage adds "rating_msg" next to it.
     */
    fun createForSource(source: String): EventParams =
        fromDynamic(AnalyticsSink.paramsOf("source" to source))

    fun createWithMessage(
        source: String,
        ratingMsg: String
    ): EventParams =
        fromDynamic(
            AnalyticsSink.paramsOf(
                "source" to source,
                "rating_msg" to ratingMsg
            )
        )
}
