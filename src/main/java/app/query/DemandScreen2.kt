/*
 * Builds analytics parameters and sinks for a trips and demand screen. The filterBy methods and
 * haltWithReason wrap key-value pairs through EventParamMaps into the inherited withProperties or
 * withAttributes helpers. The bind methods fire an event for the myTrips route through
 * BookTruckEvents. The text-keyed methods create a sink whose label is taken from caller text.
 * Every member passes this single shared object to BookTruckEvents or to the inherited helpers.
 */
package app.query

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParamMaps
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object DemandScreen2 : EventParams() {
    fun filterByType(type: Int): EventParams = withProperties(EventParamMaps.propertiesOf("type" to type))

    /**
     * Status may be null and is passed on unchanged, and the index goes under the key idx, so both
     * values travel together in one call.
     */
    fun filterByStatusIndex(status: String?, index: Int): EventParams = withProperties(EventParamMaps.propertiesOf("status" to status, "idx" to index))

    fun filterByStatus(status: String?): EventParams = withProperties(EventParamMaps.propertiesOf("status" to status))



    /**
     * Uses createEvent with the tripList screen key and a click action, while the two methods
     * below use createScreenEvent and report a view.
     */
    fun bindOpenAction() {
        BookTruckEvents.createEvent(this, ScreenKeys.tripList, AppRoutes.myTrips)
            .fetch(AppStrings.myTripsPtl) { vt -> vt.withAction(vt.click) }
    }

    /**
     * Refresh and dismiss build the same myTrips screen event and differ only in the AppStrings
     * label: myTripsPtl here, myTrips in bindDismissAction.
     */
    fun bindRefreshAction() {
        BookTruckEvents.createScreenEvent(this, AppRoutes.myTrips)
            .fetch(AppStrings.myTripsPtl) { vt-> vt.withAction(vt.view) }
    }

    fun bindDismissAction() {
        BookTruckEvents.createScreenEvent(this, AppRoutes.myTrips)
            .fetch(AppStrings.myTrips) { vt-> vt.withAction(vt.view) }
    }
    fun haltWithReason(haltState:String?, reason: String?) : EventParams = withProperties(EventParamMaps.propertiesOf("halt_state" to haltState, "reason" to reason))

    // Text values are lower-cased with the root locale; null becomes an empty string.
    fun filterByFirstText(text: String?): AnalyticsSink<DemandScreen2> = BookTruckEvents.createEvent(this, ScreenKeys.ticketBottomSheet, text?.lowercase().orEmpty())

    /**
     * Follows the same lower-casing rule under the ticketsList key; for example "Open" gives the
     * label "open", and null gives an empty label.
     */
    fun filterBySecondText(text: String?): AnalyticsSink<DemandScreen2> = BookTruckEvents.createEvent(this, ScreenKeys.ticketsList, text?.lowercase().orEmpty())

    fun filterByThirdText(text: String?): AnalyticsSink<DemandScreen2> = BookTruckEvents.createEvent(this, ScreenKeys.tripDetails, text?.lowercase().orEmpty())

    /**
     * The sink is created on first access and reused afterwards; unlike the other sinks here, both
     * its key and its label are literal strings.
     */
    val demandCards: AnalyticsSink<DemandScreen2> by lazy {
        BookTruckEvents.createEvent(this, "demand_cards", "my_trips")
    }

    /**
     * A stage such as "Loading" is sent as "loading", and a null stage becomes an empty label.
     */
    fun filterByDemandStage(stage: String?): AnalyticsSink<DemandScreen2> = BookTruckEvents.createEvent(this, "demand_stage", stage?.lowercase().orEmpty())

    fun filterByDmgGuideSheet(text: String?): AnalyticsSink<DemandScreen2> = BookTruckEvents.createEvent(this, "dmg_guide_botttom_sheet", text?.lowercase().orEmpty())
    fun filterByDemandIndexAndStage(demandIndex: Int, stage: String?): EventParams = withProperties(EventParamMaps.propertiesOf("demand_index" to demandIndex, "demand_stage" to stage))
    /**
     * Unlike the other builders, the ticket id goes through attributesOf and withAttributes
     * instead of the property helpers.
     */
    fun filterByTicketId(ticketId: String?): EventParams = withAttributes(EventParamMaps.attributesOf("ticket_id" to ticketId))

}
