/*
 * Supplies the analytics hooks for the demand-confirmation billing screen. Its section sinks are
 * built on first access and tied to AppRoutes.DEMAND_CONFIRMATION. A builder wraps insurance
 * choices as miscellaneous params. Submit fetches from the route sink with the default action
 * merged with the demand id.
 */
package app.query

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.EventParamsMerger
import analytics.PayloadBuilder

object BillingScreen : EventParams() {
    /**
     * Returns the object itself, so code using instance and code using BillingScreen reach the
     * same singleton.
     */
    val instance: BillingScreen
        get() = this


    val billingBS by lazy { BookTruckEvents.screenSink(this, "billing_bottom_sheet", AppRoutes.DEMAND_CONFIRMATION) }
    val bottomNav by lazy { BookTruckEvents.screenSink(this, "bottom_nav", AppRoutes.DEMAND_CONFIRMATION) }
    val quareVex by lazy { BookTruckEvents.screenSink(this, "demand_details", AppRoutes.DEMAND_CONFIRMATION) }
    val topNav by lazy { BookTruckEvents.screenSink(this, "top_nav", AppRoutes.DEMAND_CONFIRMATION) }

    /**
     * Both values may be null and go into the payload as given.
     */
    fun buildInsurancePayload(insOpt: String?, extraPolicy: String?): EventParams =
        withMiscellaneous(
            PayloadBuilder.payload(
                "ins_opt" to insOpt,
                "extra_policy" to extraPolicy
            )
        )

    fun submit(demandId: String?) {
        val sink = BookTruckEvents.routeSink(this, AppRoutes.DEMAND_CONFIRMATION)
        sink.fetch(AppStrings.DEMAND_CONFIRMATION) {
            EventParamsMerger
                .mergeDefaults(
                    withAction(defaultAction()),
                    withDemandId(demandId)
                )
        }
    }
}
