/*
 * Maps each home page interaction to an analytics call on one of HomeScreen's widget sinks. Events
 * with no extra data use logEvent with just an event name. Events that need parameters use fetch,
 * whose lambda builds EventParams inside with(it) and can join several of them with
 * EventParamsMerger.merge. Event names come either from AppStrings or from literal v1_ strings.
 */
package app.tracking

import app.analytics5.AppStrings
import app.analytics5.EventParamsMerger

/**
 * Analytics events fired from the home page widgets.
 */
object TrackingEvents {

    fun trackAccount() = HomeScreen.bottomNav.logEvent("v1_account")
    fun trackAddInput() = HomeScreen.addInput.logEvent(AppStrings.addInputEvent)
    fun trackAddInputBack() = HomeScreen.addInput.logEvent(AppStrings.backEvent)
    /**
     * This fetch variant reuses the event name of trackAddInput and adds the view action
     * parameter; trackJustCheckPrice and trackPtlBook pair with their WithAction versions the same
     * way.
     */
    fun trackAddInputDemand() = HomeScreen.addInput.fetch(AppStrings.addInputEvent) { with(it) { withAction(view) } }
    fun trackLoadingAdd() = HomeScreen.addInput.logEvent("v1_loading_add")
    fun trackHome() = HomeScreen.bottomNav.logEvent("v1_home")
    fun trackDueAmount(dueAmount: Long?) =
        HomeScreen.bottomNav.fetch(AppStrings.dueAmountEvent) { with(it) { EventParamsMerger.merge(withAction(view), buildDueAmountEvent(dueAmount)) } }
    /**
     * Joins the demand id params with the price and status params; unlike trackPriceToasterDemand,
     * no action parameter is added.
     */
    fun trackPriceToaster(demandId: String, price: String, status: String?) =
        HomeScreen.homepageToaster.fetch("v1_home_page_toaster") { with(it) { EventParamsMerger.merge(withDemandId(demandId), buildPriceEvent(price, status)) } }
    fun trackPriceToasterDemand(demandId: String, price: String, status: String?) =
        HomeScreen.homepageToaster.fetch("v1_home_page_toaster") {
            // merge takes two arguments at a time, so three sets are joined by nesting: action
            // with demand id first, then that result with price and status.
            with(it) { EventParamsMerger.merge(EventParamsMerger.merge(withAction(view), withDemandId(demandId)), buildPriceEvent(price, status)) }
        }
    fun trackJustCheckPrice() = HomeScreen.miscWidget.logEvent("v1_just_check_price")
    fun trackJustCheckPriceWithAction() = HomeScreen.miscWidget.fetch("v1_just_check_price") { with(it) { withAction(view) } }
    fun trackMyTrips() = HomeScreen.bottomNav.logEvent("v1_my_trips")
    fun trackNeedHelp() = HomeScreen.helpSupport.logEvent("v1_need_help")
    fun trackPayment() = HomeScreen.bottomNav.logEvent("v1_payment")
    fun trackPaymentPlanWithAction() = HomeScreen.paymentPlanBanner.fetch(AppStrings.paymentPlanEvent) { with(it) { withAction(view) } }
    fun trackPaymentTerms() = HomeScreen.paymentTerm.logEvent("v1_payment_terms")
    fun trackPtl() = HomeScreen.bottomNav.logEvent("v1_ptl")
    fun trackPtlBook() = HomeScreen.miscWidget.logEvent("v1_ptl_book")
    fun trackPtlBookWithAction() = HomeScreen.miscWidget.fetch("v1_ptl_book") { with(it) { withAction(view) } }
    /**
     * Sends only the demand count and index, with no action parameter.
     */
    fun trackReBook(demandCount: Int, demandIndex: String) =
        HomeScreen.elveZoCards.fetch("v1_re_book") { with(it) { buildDemandEvent(demandCount, demandIndex) } }
    fun trackMiscWidget() = HomeScreen.miscWidget.fetch(AppStrings.miscWidgetEvent) { with(it) { withAction(view) } }
    /**
     * demandIndex is left at its null default, so only the count is supplied.
     */
    fun trackViewAll(demandCount: Int?) = HomeScreen.elveZoCards.fetch("v1_view_all") { with(it) { buildDemandEvent(demandCount) } }
    fun trackUnloadingAdd() = HomeScreen.addInput.logEvent("v1_unloading_add")

    fun trackPaymentPlan() = HomeScreen.paymentPlanBanner.logEvent(AppStrings.backEvent)
    fun trackViewIssue() = HomeScreen.helpSupport.logEvent("v1_view_issue")
}
