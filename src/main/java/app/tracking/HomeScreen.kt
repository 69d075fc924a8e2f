/*
 * Holds the home page's analytics sinks and parameter builders. Each sink is created lazily by
 * BaseEventTracker.sinkOf from this object, a widget key and the home page route. A sink is only
 * created when its property is first read. The build functions wrap named values into EventParams
 * through withParams, so callers can fetch events with those values on the sinks.
 */
package app.tracking

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.AnalyticsSink
import app.analytics5.BaseEventTracker
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object HomeScreen : EventParams() {

    /**
     * Lazy delegation runs sinkOf once, at the first read of the property, and every later read
     * returns that same sink.
     */
    val addInput: AnalyticsSink<HomeScreen> by lazy { BaseEventTracker.sinkOf(HomeScreen, ScreenKeys.addInput, AppRoutes.homePage) }
    val elveZoCards: AnalyticsSink<HomeScreen> by lazy { BaseEventTracker.sinkOf(HomeScreen, ScreenKeys.elveZoCards, AppRoutes.homePage) }
    val bottomNav: AnalyticsSink<HomeScreen> by lazy { BaseEventTracker.sinkOf(HomeScreen, ScreenKeys.bottomNav, AppRoutes.homePage) }
    val miscWidget: AnalyticsSink<HomeScreen> by lazy { BaseEventTracker.sinkOf(HomeScreen, ScreenKeys.miscWidget, AppRoutes.homePage) }
    val helpSupport: AnalyticsSink<HomeScreen> by lazy { BaseEventTracker.sinkOf(HomeScreen, ScreenKeys.helpSupport, AppRoutes.homePage) }
    val paymentPlanBanner: AnalyticsSink<HomeScreen> by lazy { BaseEventTracker.sinkOf(HomeScreen, ScreenKeys.paymentPlanBanner, AppRoutes.homePage) }
    val homepageToaster: AnalyticsSink<HomeScreen> by lazy { BaseEventTracker.sinkOf(HomeScreen, ScreenKeys.homepageToaster, AppRoutes.homePage) }
    /**
     * Unlike the sinks above, this one passes its key and route as string literals instead of
     * through ScreenKeys and AppRoutes.
     */
    val paymentTerm: AnalyticsSink<HomeScreen> by lazy { BaseEventTracker.sinkOf(HomeScreen, "payment_term", "home_page") }

    /**
     * demandIndex defaults to null, so buildDemandEvent(3) still hands paramsOf both pairs:
     * demand_count with 3 and demand_index with null.
     */
    fun buildDemandEvent(demandCount: Int?, demandIndex: String? = null): EventParams =
        withParams(AnalyticsSink.paramsOf("demand_count" to demandCount, "demand_index" to demandIndex))

    fun buildPriceEvent(price: String, status: String?): EventParams =
        withParams(AnalyticsSink.paramsOf("price" to price, "status" to status))

    fun buildDueAmountEvent(dueAmount: Long?): EventParams =
        withParams(AnalyticsSink.paramsOf("due_amt" to dueAmount))


    /** Screen load event for the home page. */
    fun trackScreenLoad() =
        BaseEventTracker.sinkFor(this, AppRoutes.homePage).fetch(AppStrings.homePage) { withAction(view) }

}
