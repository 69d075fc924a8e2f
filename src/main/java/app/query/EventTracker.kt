/*
 * Builds and sends analytics events for the truck-booking screens. Each track method picks an
 * element key and a route, gets a sink from BookTruckEvents through sink, screenSink or sinkOf,
 * and then calls one of two methods on it. It calls fetch with an event name and a params builder,
 * or logEvent with only the name. A builder is either an inline lambda or one of the nested
 * Function1 classes. These build params from the receiver's own helpers, such as withId,
 * demandParams, withBase and withDefaults, and join the parts with
 * EventParamsMerger.mergeDefaults. The object declares no fields, so its methods need no set-up
 * and have no required call order.
 */
package app.query

import android.text.TextUtils
import app.analytics5.EventParams
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParamsMerger
import app.analytics5.ScreenKeys
import app.analytics5.mergeDefaults
import app.analytics10.RatingAnalytics

/**
 * The object is also the receiver type of every Function1<EventTracker, EventParams> builder
 * below; those builders call withId, demandParams and withBase on it.
 */
object EventTracker : EventParams() {
    /*
     * The events of the book-truck screens: address entry, vehicle requirement, date, demand
     * confirmation, cancellation, trip tracking and the edit flows. Each call sends one event
     * through a sink for its element and screen; the nested types below build its params.
     */
    private fun sink(eventCategory: String, screenName: String?) =
        BookTruckEvents.createEvent(this, eventCategory, screenName.orEmpty())

    /**
     * A sink without an element key, used for whole-screen events. As in sink, a null screen name
     * reaches BookTruckEvents as an empty string through orEmpty, so neither helper passes null
     * on.
     */
    private fun screenSink(screenName: String?) = BookTruckEvents.createScreenEvent(this, screenName.orEmpty())

    /**
     * Unlike sink, this takes the screen object to attach and a non-null name. The builder passed
     * to fetch then matches that screen's type, as SlashPairCondition takes InputScreen and
     * TypeCondition takes TruckScreen.
     */
    private fun <T> sinkOf(screen: T, eventCategory: String, screenName: String) = BookTruckEvents.createEvent(screen, eventCategory, screenName)

    /**
     * Turns key-value pairs into EventParams through BaseEventTracker.params and withParams. A
     * pair whose value is null, such as "lp_idx" to a null index, is handed on unchanged.
     */
    private fun params(vararg pairs: Pair<String, *>): EventParams = withParams(BaseEventTracker.params(*pairs))

    /**
     * Puts the view action together with the given params in one mergeDefaults call. Screen-view
     * events use it to carry the demand or price fields next to the action.
     */
    private fun viewWith(params: EventParams): EventParams = EventParamsMerger.mergeDefaults(withAction(view), params)

    /** A demand id under "source", for the quote sheets that merge it into their own params. */
    fun source(value: String?): EventParams = withDemandId(value)

    /**
     * Sent under the truck-requirement route. With useBase true, ConditionalCriteria merges the
     * base params with the demand id. Otherwise it sends the demand id alone, and a null id
     * becomes the text "null" through toString.
     */
    fun trackEvent(eventName: String, demandId: Long?, useBase: Boolean = false) =
        screenSink(AppRoutes.TRUCK_REQUIREMENT).fetch(eventName, ConditionalCriteria(useBase, demandId))

    /**
     * The caller's screenName fills the element slot of sink, while the route is fixed to the
     * booking preview. ConditionalLongCondition adds the default params only when isSuperHelper is
     * true.
     */
    fun trackEventWithSource(eventName: String, screenName: String, bidId: Long?, isSuperHelper: Boolean) =
        sink(screenName, AppRoutes.BOOKING_PREVIEW).fetch(eventName, ConditionalLongCondition(isSuperHelper, bidId))

    /**
     * ConditionalIdCriteria checks useBase before unloading. For example, useBase false with
     * unloading true gives the demand id merged with unloading params. useBase true ignores
     * unloading. A null unloading with useBase false sends the demand id alone.
     */
    fun trackUnloadingEvent(eventName: String, demandId: Long?, unloading: Boolean? = null, useBase: Boolean = false) =
        sink(ScreenKeys.UNLOADING_SLOT_BOTTOM_SHEET, AppRoutes.DATE_TIME_CONFIRMATION)
            .fetch(eventName, ConditionalIdCriteria(useBase, demandId, unloading))

    /**
     * A null eventCategory falls back to the unloading-slot info sheet key. The params always come
     * from IdHeightCriteria: base params plus demand id.
     */
    fun trackUnloadingSourceEvent(eventName: String, eventCategory: String?, demandId: Long?) =
        sink(eventCategory ?: ScreenKeys.UNLOADING_SLOT_INFO_BOTTOM_SHEET, AppRoutes.DATE_TIME_CONFIRMATION)
            .fetch(eventName, IdHeightCriteria(demandId))

    // Address entry: the just-checking-price flow reports under the jcp routes.
    fun trackPlaceEvent() = sink(ScreenKeys.ADD_INPUT, AppRoutes.JCP_ADD_SELECTION).fetch(AppStrings.V1_CURRENT_LOC) { withAction(click) }
    /**
     * Sends the same event and action as trackPlaceEvent() but under ADD_SELECTION instead of the
     * jcp route. The overloads of trackFilter, trackCountSource, trackFilteredCount and
     * trackPlaceEvent are told apart only by their parameter types.
     */
    fun trackFilter() = sink(ScreenKeys.ADD_INPUT, AppRoutes.ADD_SELECTION).fetch(AppStrings.V1_CURRENT_LOC) { withAction(click) }
    /**
     * SlashPairCondition joins the two numbers with a slash before filterByAddIndex. For example,
     * position 2 of total 5 is sent as "2/5".
     */
    fun trackFilteredCount(position: Int, total: Int) =
        sinkOf(InputScreen, ScreenKeys.SAVED_ADD, AppRoutes.JCP_ADD_SELECTION).fetch(AppStrings.V1_SAVED_LOC, SlashPairCondition(position, total))
    /**
     * Same saved-location event and "current/total" value as trackFilteredCount(Int, Int), under
     * the regular add-selection route.
     */
    fun trackCountSource(position: Int, total: Int) =
        sinkOf(InputScreen, ScreenKeys.SAVED_ADD, AppRoutes.ADD_SELECTION).fetch(AppStrings.V1_SAVED_LOC, SlashPairCondition(position, total))
    /**
     * Loading-address pick on the jcp flow. The "lp_" keys carry the source and the list index of
     * the loading point.
     */
    fun trackJcpLoadingAddress(source: String, position: Int) =
        sink(ScreenKeys.SAVED_ADD, AppRoutes.JCP_ADD_SELECTION).fetch(AppStrings.V1_LOADING_ADD) { params("lp_src" to source, "lp_idx" to position) }
    /**
     * Unloading counterpart of trackJcpLoadingAddress; the same values go under the "up_" keys.
     */
    fun trackJcpUnloadingAddress(source: String, position: Int) =
        sink(ScreenKeys.SAVED_ADD, AppRoutes.JCP_ADD_SELECTION).fetch(AppStrings.V1_UNLOADING_ADD) { params("up_src" to source, "up_idx" to position) }
    /**
     * Loading-address pick on the regular add-selection route, with the same "lp_" keys as the jcp
     * version.
     */
    fun trackSource(source: String, position: Int) =
        sink(ScreenKeys.SAVED_ADD, AppRoutes.ADD_SELECTION).fetch(AppStrings.V1_LOADING_ADD) { params("lp_src" to source, "lp_idx" to position) }
    /**
     * Unloading-address pick on the regular route, reported with the "up_" keys.
     */
    fun trackDestination(source: String, position: Int) =
        sink(ScreenKeys.SAVED_ADD, AppRoutes.ADD_SELECTION).fetch(AppStrings.V1_UNLOADING_ADD) { params("up_src" to source, "up_idx" to position) }
    /**
     * Click on the control that adds via points, sent with the click action only.
     */
    fun trackAddMoreClick() = sink(ScreenKeys.ADD_INPUT, AppRoutes.ADD_SELECTION).fetch(AppStrings.V1_ADD_VIA_POINTS) { withAction(click) }
    /**
     * Continue from address selection with both ends in one event. A null index stays a null value
     * under "lp_idx" or "up_idx".
     */
    fun trackLpUpSources(lpSrc: String, lpIdx: Int?, upSrc: String, upIdx: Int?) =
        sink(ScreenKeys.BOTTOM_NAV, AppRoutes.ADD_SELECTION).fetch(AppStrings.V1_CONTINUE_BTN) { params("lp_src" to lpSrc, "lp_idx" to lpIdx, "up_src" to upSrc, "up_idx" to upIdx) }
    /**
     * Same four keys as trackLpUpSources, but under the jcp add-selection route.
     */
    fun trackLpUpSourcesAlt(lpSrc: String, lpIdx: Int?, upSrc: String, upIdx: Int?) =
        sink(ScreenKeys.BOTTOM_NAV, AppRoutes.JCP_ADD_SELECTION).fetch(AppStrings.V1_CONTINUE_BTN) { params("lp_src" to lpSrc, "lp_idx" to lpIdx, "up_src" to upSrc, "up_idx" to upIdx) }
    /**
     * View of the via-points screen, with the view action as its only param.
     */
    fun trackViaPointsView() = screenSink(AppRoutes.VIA_POINTS).fetch(AppStrings.V1_VIA_POINTS) { withAction(view) }
    /**
     * Records a via-point addition with its "from" and "to" values on the via-points details
     * element.
     */
    fun trackIndexedSource(from: String, to: String) =
        sink(ScreenKeys.VIA_POINTS_DETAILS, AppRoutes.VIA_POINTS).fetch(AppStrings.V1_VIA_POINT_ADDITION) { params("from" to from, "to" to to) }
    /**
     * Despite the shared name with the Int, Int overload, this one reports an unloading address on
     * the via-points screen, with "up_" keys.
     */
    fun trackCountSource(source: String, position: Int?) =
        sink(ScreenKeys.VIA_POINTS_DETAILS, AppRoutes.VIA_POINTS).fetch(AppStrings.V1_UNLOADING_ADD) { params("up_src" to source, "up_idx" to position) }
    /**
     * Loading-address counterpart of the String, Int? trackCountSource: "lp_" keys under the
     * via-points route.
     */
    fun trackSourceCount(source: String, position: Int?) =
        sink(ScreenKeys.VIA_POINTS_DETAILS, AppRoutes.VIA_POINTS).fetch(AppStrings.V1_LOADING_ADD) { params("lp_src" to source, "lp_idx" to position) }
    /**
     * "count" is the list size. An empty list gives 0, and a null list gives a null count through
     * the safe call.
     */
    fun trackPlacesOnly(places: List<*>?) =
        sink(ScreenKeys.BOTTOM_NAV, AppRoutes.VIA_POINTS).fetch(AppStrings.V1_CONTINUE_BTN) { params("count" to places?.size) }
    /**
     * Same continue event as trackPlacesOnly, with the demand params merged in. A null demandId
     * becomes "null" before demandParams sees it.
     */
    fun trackPlaces(demandId: Long?, places: List<*>?) =
        sink(ScreenKeys.BOTTOM_NAV, AppRoutes.VIA_POINTS).fetch(AppStrings.V1_CONTINUE_BTN) { demandParams(demandId.toString()).mergeDefaults(params("count" to places?.size)) }
    /**
     * Reuses the via-points screen event name of trackViaPointsView, but builds its params with
     * TrackerBaseDemandIdParams from the demand id instead of the view action.
     */
    fun trackReview(demandId: Long?) = screenSink(AppRoutes.VIA_POINTS).fetch(AppStrings.V1_VIA_POINTS, TrackerBaseDemandIdParams(demandId))
    /**
     * Saved-address pick on the add-selection route, with params from ByLongIdA.
     */
    fun trackPick(demandId: Long?) = sink(ScreenKeys.SAVED_ADD, AppRoutes.ADD_SELECTION).fetch(AppStrings.V1_SAVED_ADDRES, ByLongIdA(demandId))

    // Place search.
    fun trackLoadingLocationSearch(address: String) = sinkOf(InputScreen, ScreenKeys.LOCATION_BOTTOM_SHEET, AppRoutes.SEARCH_LOADING_LOCATION).fetch(AppStrings.V1_SEARCH_LOC, ColumnValueCondition(address))
    /**
     * ColumnValueCondition merges the screen's API defaults with the typed search text. This jcp
     * variant reports the from-API event.
     */
    fun trackJcpFromApi(address: String) = sinkOf(InputScreen, ScreenKeys.LOCATION_BOTTOM_SHEET, AppRoutes.JCP_ADD_SELECTION).fetch(AppStrings.V1_FROM_API, ColumnValueCondition(address))
    /**
     * To-API counterpart of trackJcpFromApi, with the same params on the same jcp route.
     */
    fun trackValueAlt(address: String) = sinkOf(InputScreen, ScreenKeys.LOCATION_BOTTOM_SHEET, AppRoutes.JCP_ADD_SELECTION).fetch(AppStrings.V1_TO_API, ColumnValueCondition(address))
    /**
     * From-API event on the regular add-selection route; only the route differs from
     * trackJcpFromApi.
     */
    fun trackValue(address: String) = sinkOf(InputScreen, ScreenKeys.LOCATION_BOTTOM_SHEET, AppRoutes.ADD_SELECTION).fetch(AppStrings.V1_FROM_API, ColumnValueCondition(address))
    /**
     * To-API event on the regular add-selection route, built like trackValue.
     */
    fun trackSearch(address: String) = sinkOf(InputScreen, ScreenKeys.LOCATION_BOTTOM_SHEET, AppRoutes.ADD_SELECTION).fetch(AppStrings.V1_TO_API, ColumnValueCondition(address))

    // Search address screen.
    fun trackFilter(tab: String) = sink(ScreenKeys.FILTER, AppRoutes.SEARCH_LOADING_LOCATION).fetch(AppStrings.V1_FILTER) { params("tab" to tab) }
    /**
     * logEvent sends only the event name, so this back press carries no params at all.
     */
    fun trackSearchLoadingLocationBack() = sink(ScreenKeys.TOP_NAV, AppRoutes.SEARCH_LOADING_LOCATION).logEvent(AppStrings.V1_BACK_BTN)
    /**
     * The same back event as trackSearchLoadingLocationBack, under the update-loading-address
     * route and with the demand id attached.
     */
    fun trackUpdateLoadingAddBackFromSearch(demandId: String) = sink(ScreenKeys.TOP_NAV, AppRoutes.UPDATE_LOADING_ADD).fetch(AppStrings.V1_BACK_BTN, TrackerDemandIdParams(demandId))
    /**
     * "count" is passed as the caller's string as is, while "idx" stays an Int.
     */
    fun trackFilteredCount(source: String, position: Int, count: String) =
        sink(ScreenKeys.SAVED_ADD, AppRoutes.SEARCH_LOADING_LOCATION).fetch(AppStrings.V1_SAVED_ADD) { params("src" to source, "idx" to position, "count" to count) }
    /**
     * The index arrives as a string and is sent as "idx" without conversion.
     */
    fun trackSearchLoadingLocationSelectDemand(index: String) = sink(ScreenKeys.SAVED_ADD, AppRoutes.SEARCH_LOADING_LOCATION).fetch(AppStrings.V1_SELECT_DEMAND) { params("idx" to index) }
    /**
     * pastDemandSource is an Int sent under "src". It is merged after the demand id params,
     * together with the index.
     */
    fun trackUpdateLoadingAddSavedAddress(demandId: String, position: Int, pastDemandSource: Int) =
        sink(ScreenKeys.SAVED_ADD, AppRoutes.UPDATE_LOADING_ADD).fetch(AppStrings.V1_SAVED_ADD) { demandIdParams(demandId).mergeDefaults(params("idx" to position, "src" to pastDemandSource)) }
    /**
     * Continue from search on the update-loading-address route, carrying only the demand id.
     */
    fun trackUpdateLoadingAddContinueFromSearch(demandId: String) = sink(ScreenKeys.BOTTOM_NAV, AppRoutes.UPDATE_LOADING_ADD).fetch(AppStrings.V1_CONTINUE_BTN, TrackerDemandIdParamsB(demandId))
    /**
     * A null position leaves "idx" null; type and source are always present here.
     */
    fun trackFilteredSource(type: String, position: Int?, source: String) =
        sink(ScreenKeys.BOTTOM_NAV, AppRoutes.SEARCH_LOADING_LOCATION).fetch(AppStrings.V1_CONTINUE_BTN) { params("type" to type, "idx" to position, "src" to source) }

    // Location picker and point of contact.
    fun trackConfirmLoadingLocationBack(demandId: String) = sink(ScreenKeys.TOP_NAV, AppRoutes.CONFIRM_LOADING_LOCATION).fetch(AppStrings.V1_BACK_BTN, TrackerDemandIdParamsC(demandId))
    /**
     * Change-address tap on the map of the confirm-loading-location screen.
     */
    fun trackConfirmLoadingLocationChangeAddress(demandId: String) = sink(ScreenKeys.MAP_VIEW, AppRoutes.CONFIRM_LOADING_LOCATION).fetch(AppStrings.V1_CHANGE_ADD, ByStringOnH(demandId))
    /**
     * source and index may be null and are passed on as null values next to the demand id.
     */
    fun trackConfirmLoadingLocationContinue(demandId: String, source: String?, index: Int?) =
        sink(ScreenKeys.BOTTOM_NAV, AppRoutes.CONFIRM_LOADING_LOCATION).fetch(AppStrings.V1_CONTINUE_BTN) { demandIdParams(demandId).mergeDefaults(params("src" to source, "idx" to index)) }
    /**
     * Screen view of the loading-location confirmation, with params from CombinedStringIdQuery.
     */
    fun trackConfirmLoadingLocationView(demandId: String) = screenSink(AppRoutes.CONFIRM_LOADING_LOCATION).fetch(AppStrings.V1_CONFIRM_LOADING_LOCATION, CombinedStringIdQuery(demandId))
    /**
     * Adding a point of contact while saving the loading address.
     */
    fun trackLoadingAddPoc(demandId: String) = sink(ScreenKeys.POC_DETAILING, AppRoutes.SAVE_LOADING_ADD).fetch(AppStrings.V1_ADD_POC, ByStringOnH2(demandId))
    /**
     * Same add-contact event as trackLoadingAddPoc, under the save-unloading-address route.
     */
    fun trackUnloadingAddPoc(demandId: String) = sink(ScreenKeys.POC_DETAILING, AppRoutes.SAVE_UNLOADING_ADD).fetch(AppStrings.V1_ADD_POC, ByStringOnH3(demandId))

    // Loading and unloading address screens of the demand confirmation.
    fun trackUpdateLoadingAddContinue(demandId: String, remarks: String?) =
        sink(ScreenKeys.LOADING_ADD_INPUT, AppRoutes.UPDATE_LOADING_ADD).fetch(AppStrings.V1_CONTINUE_BTN) { demandIdParams(demandId).mergeDefaults(params("flag" to remarks)) }
    /**
     * Change-address tap on the loading address input of the update-loading-address screen.
     */
    fun trackUpdateLoadingAddChangeAddress(demandId: String) = sink(ScreenKeys.LOADING_ADD_INPUT, AppRoutes.UPDATE_LOADING_ADD).fetch(AppStrings.V1_CHANGE_ADD, ByStringOnH4(demandId))
    /**
     * Save-to-address-book tap while updating the loading address.
     */
    fun trackUpdateLoadingAddSaveAddressBook(demandId: String) = sink(ScreenKeys.LOADING_ADD_INPUT, AppRoutes.UPDATE_LOADING_ADD).fetch(AppStrings.V1_SAVE_ADDRESS_BOOK, ByStringOnH5(demandId))
    /**
     * Same element key as the loading version but the unloading route. The two are told apart only
     * by AppRoutes.
     */
    fun trackUpdateUnloadingAddSaveAddressBook(demandId: String) = sink(ScreenKeys.LOADING_ADD_INPUT, AppRoutes.UPDATE_UNLOADING_ADD).fetch(AppStrings.V1_SAVE_ADDRESS_BOOK, TrackerDemandIdParams(demandId))
    /**
     * Change-address tap while updating the unloading address.
     */
    fun trackUpdateUnloadingAddChangeAddress(demandId: String) = sink(ScreenKeys.LOADING_ADD_INPUT, AppRoutes.UPDATE_UNLOADING_ADD).fetch(AppStrings.V1_CHANGE_ADD, TrackerDemandIdParamsB(demandId))
    /**
     * The flag is sent as "y" or "n". For example, isDefault true adds "default" set to "y" next
     * to the demand id params.
     */
    fun trackUpdateUnloadingAddContinue(demandId: String, isDefault: Boolean) =
        sink(ScreenKeys.LOADING_ADD_INPUT, AppRoutes.UPDATE_UNLOADING_ADD).fetch(AppStrings.V1_CONTINUE_BTN) { demandIdParams(demandId).mergeDefaults(params("default" to if (isDefault) "y" else "n")) }

    // Demand confirmation.
    fun trackSelectBillingDetails(demandId: String) = sink(ScreenKeys.BILLING_BOTTOM_SHEET, AppRoutes.DEMAND_CONFIRMATION).fetch(AppStrings.V1_SELECT_BILLING_DETAILS, TrackerDemandIdParamsC(demandId))
    /**
     * Widget view event. viewWith adds the view action to the demand id params.
     */
    fun trackExtraChargeWidgetView(demandId: String) = sink(ScreenKeys.EXTRA_CHARGE_WIDGET, AppRoutes.DEMAND_CONFIRMATION).fetch(AppStrings.V1_WIDGET_VIEW) { viewWith(demandIdParams(demandId)) }
    /**
     * Tap to view extra charges on the demand confirmation screen.
     */
    fun trackViewExtraCharge(demandId: String) = sink(ScreenKeys.EXTRA_CHARGE_WIDGET, AppRoutes.DEMAND_CONFIRMATION).fetch(AppStrings.V1_VIEW_EXTRA_CHARGE, ByStringOnH(demandId))
    /**
     * Insurance opt-in from the confirm-booking element.
     */
    fun trackOptInsurance(demandId: String) = sink(ScreenKeys.CONFIRM_BOOKING, AppRoutes.DEMAND_CONFIRMATION).fetch(AppStrings.V1_OPT_INSURANCE, ByStringOnH2(demandId))
    fun trackConfirmBooking(demandId: String, consent: Boolean, policy: Boolean) =
        sink(ScreenKeys.BOTTOM_NAV, AppRoutes.DEMAND_CONFIRMATION).fetch(AppStrings.V1_CONFIRM_BOOKING) {
            // Both flags become "y" or "n". For example, consent true with policy false sends
            // "consent"="y" and "policy"="n", merged after the demand id params.
            demandIdParams(demandId).mergeDefaults(params("consent" to if (consent) "y" else "n", "policy" to if (policy) "y" else "n"))
        }
    /**
     * Confirm tap in the billing bottom sheet.
     */
    fun trackBillingConfirm(demandId: String) = sink(ScreenKeys.BILLING_BOTTOM_SHEET, AppRoutes.DEMAND_CONFIRMATION).fetch(AppStrings.V1_CONFIRM_BTN, ByStringOnH3(demandId))
    /**
     * Edit loading address from demand confirmation.
     */
    fun trackEditLoadingAddress(demandId: String) = sink(ScreenKeys.LOADING_ADD_INPUT, AppRoutes.DEMAND_CONFIRMATION).fetch(AppStrings.V1_EDIT_LOADING_ADD, ByStringOnH4(demandId))
    /**
     * Edit unloading address. Only the event name and builder differ from trackEditLoadingAddress.
     */
    fun trackEditUnloadingAddress(demandId: String) = sink(ScreenKeys.LOADING_ADD_INPUT, AppRoutes.DEMAND_CONFIRMATION).fetch(AppStrings.V1_EDIT_UNLOADING_ADD, ByStringOnH5(demandId))
    /**
     * Edit date and time from the trip details element.
     */
    fun trackEditDateTime(demandId: String) = sink(ScreenKeys.TRIP_DETAILS, AppRoutes.DEMAND_CONFIRMATION).fetch(AppStrings.V1_EDIT_DATE_TIME, TrackerDemandIdParams(demandId))
    /**
     * Back press on demand confirmation, with the demand id.
     */
    fun trackDemandConfirmationBack(demandId: String) = sink(ScreenKeys.TOP_NAV, AppRoutes.DEMAND_CONFIRMATION).fetch(AppStrings.V1_BACK_BTN, TrackerDemandIdParamsB(demandId))
    /**
     * Back press on the date-time confirmation route.
     */
    fun trackDateTimeConfirmationBack(demandId: String) = sink(ScreenKeys.TOP_NAV, AppRoutes.DATE_TIME_CONFIRMATION).fetch(AppStrings.V1_BACK_BTN, TrackerDemandIdParamsC(demandId))
    /**
     * Back press on the update-loading-address route.
     */
    fun trackUpdateLoadingAddBack(demandId: String) = sink(ScreenKeys.TOP_NAV, AppRoutes.UPDATE_LOADING_ADD).fetch(AppStrings.V1_BACK_BTN, ByStringOnH(demandId))
    /**
     * Back press on the update-unloading-address route.
     */
    fun trackUpdateUnloadingAddBack(demandId: String) = sink(ScreenKeys.TOP_NAV, AppRoutes.UPDATE_UNLOADING_ADD).fetch(AppStrings.V1_BACK_BTN, ByStringOnH2(demandId))

    // Demand creation: vehicle requirement, date and the created demand.
    fun trackTruckRequirementBack() = sink(ScreenKeys.TOP_NAV, AppRoutes.TRUCK_REQUIREMENT).logEvent(AppStrings.V1_BACK_BTN)
    /**
     * A quote id is passed to the same kind of builder used elsewhere for demand ids, so it is
     * sent in the same slot.
     */
    fun trackDateSelectionBack(quoteId: String) = sink(ScreenKeys.TOP_NAV, AppRoutes.DATE_SELECTION).fetch(AppStrings.V1_BACK_BTN, ByStringOnH3(quoteId))
    /**
     * Back press on demand creation, keyed by quote id.
     */
    fun trackDemandCreationBack(quoteId: String) = sink(ScreenKeys.TOP_NAV, AppRoutes.DEMAND_CREATION).fetch(AppStrings.V1_BACK_BTN, ByStringOnH4(quoteId))
    /**
     * Edit-address tap during demand creation.
     */
    fun trackDemandCreationEditAddress(quoteId: String) = sink(ScreenKeys.LOADING_ADD_INPUT, AppRoutes.DEMAND_CREATION).fetch(AppStrings.V1_EDIT_ADD, ByStringOnH5(quoteId))
    fun trackDemandCreationView(quoteId: String, truckSummary: String, truckType: String?, material: String) =
        screenSink(AppRoutes.DEMAND_CREATION).fetch(AppStrings.V1_DEMAND_CREATION) {
            // viewWith puts the view action with the quote's demand params first, and then the
            // truck summary, selected type and material are merged on. A null truckType stays null
            // under "sel_type".
            viewWith(demandParams(quoteId)).mergeDefaults(params("truck_conf" to truckSummary, "sel_type" to truckType, "mat" to material))
        }
    /**
     * Edit loading date on demand creation.
     */
    fun trackDemandCreationEditLoadingDate(quoteId: String) = sink(ScreenKeys.TRIP_DETAILS, AppRoutes.DEMAND_CREATION).fetch(AppStrings.V1_EDIT_LOADING_DATE, TrackerDemandIdParams(quoteId))
    /**
     * Edit vehicle type on demand creation.
     */
    fun trackDemandCreationEditVehicleType(quoteId: String) = sink(ScreenKeys.VEHICLE_INPUT, AppRoutes.DEMAND_CREATION).fetch(AppStrings.V1_EDIT_VEH_TYPE, TrackerDemandIdParamsB(quoteId))
    /**
     * Edit material on demand creation, from the material sheet element.
     */
    fun trackDemandCreationEditMaterial(quoteId: String) = sink(ScreenKeys.MATERIAL_INPUT_BOTTOM_SHEET, AppRoutes.DEMAND_CREATION).fetch(AppStrings.V1_EDIT_MATERIAL, TrackerDemandIdParamsC(quoteId))
    /**
     * Date pick on the date selection screen.
     */
    fun trackSelectDate(quoteId: String) = sink(ScreenKeys.TRIP_DETAILS, AppRoutes.DATE_SELECTION).fetch(AppStrings.V1_SELECT_DATE, ByStringOnH(quoteId))
    /**
     * The chosen slot is merged after the quote's demand params.
     */
    fun trackDateSelectionContinue(quoteId: String, slot: String) =
        sink(ScreenKeys.BOTTOM_NAV, AppRoutes.DATE_SELECTION).fetch(AppStrings.V1_CONTINUE_BTN) { demandParams(quoteId).mergeDefaults(params("slot" to slot)) }
    /**
     * View of the special-request sheet, with the view action only.
     */
    fun trackSpecialRequestView() = sink(ScreenKeys.SR_BOTTOM_SHEET, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_SPECIAL_REQ) { withAction(view) }
    /**
     * View of the info sheet inside special requests.
     */
    fun trackSpecialRequestInfoView() = sink(ScreenKeys.SR_BOTTOM_SHEET, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_SR_INFO_SHEET) { withAction(view) }
    /**
     * A null weight becomes an empty string before TypeCondition, and TypeCondition sends it under
     * the "type" key.
     */
    fun trackTonnageSubmit(weight: String?) = sinkOf(TruckScreen, ScreenKeys.VEHICLE_INPUT, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_VEH_TONNAGE_SUBMIT, TypeCondition(weight.orEmpty()))
    /**
     * The selected body sub-type also goes under "type" through TypeCondition.
     */
    fun trackVehicleBodySubType(selected: String) = sinkOf(TruckScreen, ScreenKeys.VEHICLE_INPUT, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_VEH_BODY_SUB_TYPE, TypeCondition(selected))
    /**
     * Same event and key as trackTonnageSubmit, but for a weight that is already non-null.
     */
    fun trackWeightSubmit(weight: String) = sinkOf(TruckScreen, ScreenKeys.VEHICLE_INPUT, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_VEH_TONNAGE_SUBMIT, TypeCondition(weight))
    /**
     * All three values are strings from the caller; "tat" carries the express value.
     */
    fun trackSpecialRequestCheck(value: String, selected: String, express: String) =
        sink(ScreenKeys.SR_BOTTOM_SHEET, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_SPECIAL_REQ_CHECK) { params("sr" to value, "checked" to selected, "tat" to express) }
    /**
     * The special-request codes go under "sr" on the repeat-demand screen.
     */
    fun trackRepeatDemandSpecialRequestSubmit(codes: String) = screenSink(AppRoutes.REPEAT_DEMAND).fetch(AppStrings.V1_SPECIAL_REQ_SUBMIT) { params("sr" to codes) }
    /**
     * Same event as trackSpecialRequestCheck, with "checked" fixed to "n" and no "tat" key.
     */
    fun trackSpecialRequestUncheck(value: String?) = sink(ScreenKeys.SR_BOTTOM_SHEET, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_SPECIAL_REQ_CHECK) { params("sr" to value, "checked" to "n") }
    /**
     * Free-text material remarks on the vehicle input; null is sent as a null value.
     */
    fun trackMaterialRemarks(remarks: String?) = sink(ScreenKeys.VEHICLE_INPUT, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_MATERIAL_DETAILS) { params("remarks" to remarks) }
    /**
     * Check in the special-request info sheet.
     */
    fun trackSpecialRequestInfoCheck(value: String?) = sink(ScreenKeys.SR_BOTTOM_SHEET, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_SR_INFO_CHECK) { params("sr" to value) }
    /**
     * Turnaround-time feedback on the truck-requirement route.
     */
    fun trackTatInput(feedback: String?) = sink(ScreenKeys.VEHICLE_INPUT, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_TAT_INPUT) { params("feedback" to feedback) }
    /**
     * Material pick by name only.
     */
    fun trackSelectMaterial(material: String?) = sink(ScreenKeys.MATERIAL_INPUT_BOTTOM_SHEET, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_SELECT_MATERIAL) { params("mat" to material) }
    /**
     * Same event as trackSelectMaterial with an id added. The id is typed Any?, so whatever the
     * caller passes goes to params unchanged.
     */
    fun trackSelectMaterialWithId(subCategoryId: Any?, subCategoryName: String?) =
        sink(ScreenKeys.MATERIAL_INPUT_BOTTOM_SHEET, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_SELECT_MATERIAL) { params("mat_id" to subCategoryId, "mat" to subCategoryName) }
    /**
     * Engage action on the turnaround-time input, with no other params.
     */
    fun trackTatInputEngage() = sink(ScreenKeys.TRIP_DETAILS, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_TAT_INPUT) { withAction(engage) }
    /**
     * The checkbox state is sent as "y" or "n" next to the quote's demand params.
     */
    fun trackTirpalAddition(quoteId: String, checked: Boolean) =
        sink(ScreenKeys.TIRPAL_POPUP, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_ADDITION_TIRPAL) { demandParams(quoteId).mergeDefaults(params("checked" to if (checked) "y" else "n")) }
    /**
     * Cancel tap in the tirpal popup.
     */
    fun trackTirpalCancel(quoteId: String) = sink(ScreenKeys.TIRPAL_POPUP, AppRoutes.TRUCK_REQUIREMENT).fetch(AppStrings.V1_CANCEL_BTN, ByStringOnH(quoteId))

    // Just checking price: the vehicle form and the estimated price.
    fun trackJcpTruckRequirementBack() = sink(ScreenKeys.TOP_NAV, AppRoutes.JCP_TRUCK_REQUIREMENT).logEvent(AppStrings.V1_BACK_BTN)
    /**
     * Back press on the jcp price screen, sent without params.
     */
    fun trackJcpBack() = sink(ScreenKeys.TOP_NAV, AppRoutes.JCP).logEvent(AppStrings.V1_BACK_BTN)
    /**
     * Back press on jcp address selection.
     */
    fun trackJcpAddSelectionBack() = sink(ScreenKeys.TOP_NAV, AppRoutes.JCP_ADD_SELECTION).logEvent(AppStrings.V1_BACK_BTN)
    /**
     * Back press on regular address selection.
     */
    fun trackAddSelectionBack() = sink(ScreenKeys.TOP_NAV, AppRoutes.ADD_SELECTION).logEvent(AppStrings.V1_BACK_BTN)
    /**
     * Back press on via points.
     */
    fun trackViaPointsBack() = sink(ScreenKeys.TOP_NAV, AppRoutes.VIA_POINTS).logEvent(AppStrings.V1_BACK_BTN)
    /**
     * Weight change on the jcp form, reported as the tonnage-submit event under "type".
     */
    fun trackJcpWeightChange(weight: String) = sinkOf(TruckScreen, ScreenKeys.VEHICLE_INPUT, AppRoutes.JCP_TRUCK_REQUIREMENT).fetch(AppStrings.V1_VEH_TONNAGE_SUBMIT, TypeCondition(weight))
    /**
     * Null weight becomes an empty string, as in trackTonnageSubmit.
     */
    fun trackJcpWeightSubmit(weight: String?) = sinkOf(TruckScreen, ScreenKeys.VEHICLE_INPUT, AppRoutes.JCP_TRUCK_REQUIREMENT).fetch(AppStrings.V1_VEH_TONNAGE_SUBMIT, TypeCondition(weight.orEmpty()))
    /**
     * Material remarks on the jcp form.
     */
    fun trackJcpMaterialRemarks(remarks: String?) = sink(ScreenKeys.VEHICLE_INPUT, AppRoutes.JCP_TRUCK_REQUIREMENT).fetch(AppStrings.V1_MATERIAL_DETAILS) { params("remarks" to remarks) }
    /**
     * Same event as trackJcpMaterialRemarks, with "weight" instead of "remarks".
     */
    fun trackJcpMaterialWeight(weight: String?) = sink(ScreenKeys.VEHICLE_INPUT, AppRoutes.JCP_TRUCK_REQUIREMENT).fetch(AppStrings.V1_MATERIAL_DETAILS) { params("weight" to weight) }
    /**
     * Turnaround feedback on the jcp form.
     */
    fun trackJcpTatInput(feedback: String?) = sink(ScreenKeys.VEHICLE_INPUT, AppRoutes.JCP_TRUCK_REQUIREMENT).fetch(AppStrings.V1_TAT_INPUT) { params("feedback" to feedback) }
    /**
     * Check-price tap, carrying the truck configuration summary.
     */
    fun trackJcpCheckPrice(truckSummary: String) = sink(ScreenKeys.BOTTOM_NAV, AppRoutes.JCP_TRUCK_REQUIREMENT).fetch(AppStrings.V1_CHECK_PRICE) { params("truck_conf" to truckSummary) }
    /**
     * Edit-vehicle tap from the jcp price details.
     */
    fun trackVehicleEdit() = sink(ScreenKeys.PRICE_DETAILS, AppRoutes.JCP).fetch(AppStrings.V1_EDIT_VEH) { withAction(click) }
    /**
     * Back-to-home button on the jcp screen.
     */
    fun trackJcpBackToHome() = sink(ScreenKeys.BOTTOM_NAV, AppRoutes.JCP).logEvent(AppStrings.V1_BACK_TO_HOME)
    /**
     * Book-now button on the jcp screen.
     */
    fun trackJcpBookNow() = sink(ScreenKeys.BOTTOM_NAV, AppRoutes.JCP).logEvent(AppStrings.V1_BOOK_NOW)
    /**
     * Edit-address tap on jcp price details.
     */
    fun trackJcpEditAddress() = sink(ScreenKeys.PRICE_DETAILS, AppRoutes.JCP).logEvent(AppStrings.V1_EDIT_ADD)
    /**
     * Call-us tap on jcp price details.
     */
    fun trackJcpCallUs() = sink(ScreenKeys.PRICE_DETAILS, AppRoutes.JCP).logEvent(AppStrings.V1_CALL_US)
    /**
     * Price view event. The price is typed Any and passed as is, next to the availability string
     * and the view action.
     */
    fun trackPrice(available: String, price: Any) =
        screenSink(AppRoutes.JCP).fetch(AppStrings.V1_EST_PRICE) { viewWith(params("available" to available, "price" to price)) }

    // Repeat demand.
    fun trackRepeatDemandView() = screenSink(AppRoutes.REPEAT_DEMAND).fetch(AppStrings.V1_REPEAT_DEMAND) { withAction(view) }
    /**
     * The same three keys as trackRepeatDemandCheckPrice; only the route differs.
     */
    fun trackDemandCreationCheckPrice(truckSummary: String, inputType: String?, commodity: String?) =
        sink(ScreenKeys.BOTTOM_NAV, AppRoutes.DEMAND_CREATION).fetch(AppStrings.V1_CHECK_PRICE) { params("truck_conf" to truckSummary, "sel_type" to inputType, "mat" to commodity) }
    /**
     * Repeat-demand counterpart of trackDemandCreationCheckPrice.
     */
    fun trackRepeatDemandCheckPrice(truckSummary: String, inputType: String?, commodity: String?) =
        sink(ScreenKeys.BOTTOM_NAV, AppRoutes.REPEAT_DEMAND).fetch(AppStrings.V1_CHECK_PRICE) { params("truck_conf" to truckSummary, "sel_type" to inputType, "mat" to commodity) }
    /**
     * The codes go under "sr" on the repeat-demand preview screen.
     */
    fun sendDuplicateCodes(codes: String) = screenSink(AppRoutes.REPEAT_DEMAND_PREVIEW).fetch(AppStrings.V1_DUPLICATE_DEMAND_RESTRICTION) { params("sr" to codes) }
    /**
     * Edit-vehicle tap on the repeat-demand preview, sent without params.
     */
    fun trackRepeatDemandPreviewEditVehicle() = sink(ScreenKeys.VEHICLE_INPUT, AppRoutes.REPEAT_DEMAND_PREVIEW).logEvent(AppStrings.V1_EDIT_VEH)
    /**
     * Edit-material tap on the repeat-demand preview.
     */
    fun trackRepeatDemandPreviewEditMaterial() = sink(ScreenKeys.MATERIAL_INPUT_BOTTOM_SHEET, AppRoutes.REPEAT_DEMAND_PREVIEW).logEvent(AppStrings.V1_EDIT_MATERIAL)
    /**
     * Back press on the repeat-demand preview.
     */
    fun trackRepeatDemandPreviewBack() = sink(ScreenKeys.TOP_NAV, AppRoutes.REPEAT_DEMAND_PREVIEW).logEvent(AppStrings.V1_BACK_BTN)
    /**
     * Back press on the repeat-demand screen.
     */
    fun trackRepeatDemandBack() = sink(ScreenKeys.TOP_NAV, AppRoutes.REPEAT_DEMAND).logEvent(AppStrings.V1_BACK_BTN)
    /**
     * LongCondition merges the truck screen's defaults with filterByDemandCount(count).
     */
    fun trackDuration(count: Long) = sinkOf(TruckScreen, ScreenKeys.REPEAT_DEMAND_CARDS, AppRoutes.REPEAT_DEMAND).fetch(AppStrings.V1_REPEAT_WIDGET, LongCondition(count))
    /**
     * IntLongCondition hands both numbers to filterByDemandIndexAndCount on the truck screen.
     */
    fun trackTimed(userType: Int, count: Long) = sinkOf(TruckScreen, ScreenKeys.REPEAT_DEMAND_CARDS, AppRoutes.REPEAT_DEMAND).fetch(AppStrings.V1_SELECT_DEMAND, IntLongCondition(userType, count))

    // Demand edit.
    fun trackConfirm(demandId: Long?) = screenSink(AppRoutes.DEMAND_DETAIL_UPDATE_PREVIEW).fetch(AppStrings.V1_DEMAND_DETAIL_UPDATE_PREVIEW, TrackerBaseDemandIdParamsB(demandId))
    /**
     * A back press on the via-points route, although it sits with the demand edit calls.
     */
    fun trackConfirmAlt(demandId: Long?) = sink(ScreenKeys.TOP_NAV, AppRoutes.VIA_POINTS).fetch(AppStrings.V1_BACK_BTN, TrackerLongDemandIdParams(demandId))
    /**
     * Add-via-points tap from the update preview.
     */
    fun trackDetail(demandId: Long?) = sink(ScreenKeys.VIA_POINTS_DETAILS, AppRoutes.DEMAND_DETAIL_UPDATE_PREVIEW).fetch(AppStrings.V1_ADD_VIA_POINTS, TrackerLongDemandIdParamsB(demandId))
    /**
     * Edit date-time tap from the update preview.
     */
    fun trackStart(demandId: Long?) = sink(ScreenKeys.TRIP_DETAILS, AppRoutes.DEMAND_DETAIL_UPDATE_PREVIEW).fetch(AppStrings.V1_EDIT_DATE_TIME, TrackerLongDemandIdParamsC(demandId))
    /**
     * Edit vehicle tap from the update preview.
     */
    fun trackVisit(demandId: Long?) = sink(ScreenKeys.VEHICLE_INPUT, AppRoutes.DEMAND_DETAIL_UPDATE_PREVIEW).fetch(AppStrings.V1_EDIT_VEH, ByLongIdB(demandId))
    /**
     * Back press on the update preview.
     */
    fun trackPreview(demandId: Long?) = sink(ScreenKeys.TOP_NAV, AppRoutes.DEMAND_DETAIL_UPDATE_PREVIEW).fetch(AppStrings.V1_BACK_BTN, ByLongIdC(demandId))

    // Extra charges edit dialog.
    fun trackPlaceEvent(demandId: Long?, state: String?, editType: String?) =
        sink(ScreenKeys.EXTRA_CHARGE_BOTTOM_SHEET, state).fetch(AppStrings.V1_CLOSE_BTN, TrackerEditTypeParams(demandId, editType))
    /**
     * The route is the caller's state; a null state becomes an empty string in sink.
     */
    fun trackVehicleSelection(demandId: Long?, state: String?, editType: String?) =
        sink(ScreenKeys.EXTRA_CHARGE_BOTTOM_SHEET, state).fetch(AppStrings.V1_CONFIRM_BTN, EditTypeRequest(demandId, editType))
    /**
     * Same sheet as the close and confirm events, but state and editType are non-null here.
     */
    fun trackScreenEdit(demandId: Long?, state: String, editType: String) =
        sink(ScreenKeys.EXTRA_CHARGE_BOTTOM_SHEET, state).fetch(AppStrings.V1_BOTTOM_SHEET_VIEW, TrackerBaseEditTypeParams(demandId, editType))

    // Cancellation dialogs; the screen is the trip's state.
    fun trackNotice(demandId: String, tripState: String?) = sink(ScreenKeys.CANCEL_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_REASON_SELECTED, TrackerDemandIdParams(demandId))
    /**
     * Closing the cancel sheet; the trip state fills the route slot.
     */
    fun trackCancelSheetClose(demandId: String, tripState: String?) = sink(ScreenKeys.CANCEL_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_CANCEL_BOTTOM_SHEET_CLOSE, TrackerDemandIdParamsB(demandId))
    /**
     * TrackerReasonParams carries the demand id and the chosen reason.
     */
    fun trackCancelDemand(demandId: String, reason: String, tripState: String?) = sink(ScreenKeys.CANCEL_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_CANCEL_DEMAND, TrackerReasonParams(demandId, reason))
    /**
     * View event for the cancel sheet, built with viewWith.
     */
    fun trackFeedback(demandId: String, tripState: String?) = sink(ScreenKeys.CANCEL_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_CANCEL_BOTTOM_SHEET) { viewWith(demandIdParams(demandId)) }
    /**
     * trackVehicleAlt and trackVehicle use ScreenKeys.CANCELLATION_BOTTOMSHEET, while
     * trackCheckout, trackDone and trackLoad use CANCELLATION_BOTTOM_SHEET. These are separate
     * constants.
     */
    fun trackVehicleAlt(vehicleRequestId: Long?, booking_type: String?) = sink(ScreenKeys.CANCELLATION_BOTTOMSHEET, booking_type).fetch(AppStrings.V1_CANCELLATION_BOTTOMSHEET, TrackerBaseDemandIdParamsC(vehicleRequestId))
    /**
     * The booking type fills the route slot of sink.
     */
    fun trackCheckout(vehicleRequestId: Long?, booking_type: String?) = sink(ScreenKeys.CANCELLATION_BOTTOM_SHEET, booking_type).fetch(AppStrings.V1_CANCELLATION_BOTTOM_SHEET, TrackerBaseDemandIdParams(vehicleRequestId))
    /**
     * Close event under the CANCELLATION_BOTTOMSHEET key.
     */
    fun trackVehicle(vehicleRequestId: Long?, booking_type: String?) = sink(ScreenKeys.CANCELLATION_BOTTOMSHEET, booking_type).fetch(AppStrings.V1_CANCEL_BOOKING_CLOSE, ByLongIdD(vehicleRequestId))
    /**
     * The same close event name as trackVehicle, under the other sheet key.
     */
    fun trackDone(vehicleRequestId: Long?, booking_type: String?) = sink(ScreenKeys.CANCELLATION_BOTTOM_SHEET, booking_type).fetch(AppStrings.V1_CANCEL_BOOKING_CLOSE, ByLongIdE(vehicleRequestId))
    /**
     * Cancel-booking tap.
     */
    fun trackLoad(vehicleRequestId: Long?, booking_type: String?) = sink(ScreenKeys.CANCELLATION_BOTTOM_SHEET, booking_type).fetch(AppStrings.V1_CANCEL_BOOKING, ByLongIdF(vehicleRequestId))
    /**
     * View of the final cancel sheet.
     */
    fun trackAmount(demandId: Long?, tripState: String?) = sink(ScreenKeys.FINAL_CANCEL_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_FINAL_CANCEL_BOTTOM_SHEET, CombinedLongIdQuery(demandId))
    /**
     * Close tap on the final cancel sheet.
     */
    fun trackFinish(demandId: Long?, tripState: String?) = sink(ScreenKeys.FINAL_CANCEL_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_CLOSE_BTN, ByLongIdG(demandId))
    /**
     * "No" choice. IdReasonCriteria turns a null reason into "" under "reason".
     */
    fun trackOrder(demandId: Long?, tripState: String?, reason: String?) = sink(ScreenKeys.FINAL_CANCEL_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_CANCEL_NO, IdReasonCriteria(demandId, reason))
    /**
     * "Yes" choice, built the same way through IdReasonCriteria2.
     */
    fun trackOrderAlt(demandId: Long?, tripState: String?, reason: String?) = sink(ScreenKeys.FINAL_CANCEL_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_CANCEL_YES, IdReasonCriteria2(demandId, reason))
    /**
     * The event name is the caller's screenView, not a fixed AppStrings value.
     */
    fun trackCustomEvent(demandId: Long?, source: String?, expId: Long?, show: Boolean, tripStatus: String?, screenView: String) =
        sink(ScreenKeys.EXTRA_CHARGE_BOTTOM_SHEET, tripStatus).fetch(screenView, ConditionalLongQuery(show, demandId).let { base ->
            { tracker: EventTracker -> EventParamsMerger.mergeDefaults(base(tracker), tracker.params("rsn" to source, "exp_id" to expId)) }
        })
    /**
     * time goes to TrackerReasonTimeParams with the demand id and reason; the route is fixed to
     * price confirmation.
     */
    fun trackPriceConfirmationCancelDemand(demandId: String, reason: String, time: Long, extra: String?) =
        sink(ScreenKeys.CANCEL_BOTTOM_SHEET, AppRoutes.PRICE_CONFIRMATION).fetch(AppStrings.V1_CANCEL_DEMAND, TrackerReasonTimeParams(demandId, reason, time))

    // Trip tracking: bilty and GST dialogs, tickets, halts, expenses and sharing.
    fun trackSubmitGstClicked(tripState: String?, demandId: Long?) = sink(ScreenKeys.BILTI_CREATION_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_SUBMIT_BTN, ByLongIdH(demandId))
    /**
     * Get-bilty tap in the bilty creation sheet.
     */
    fun trackGetBiltyClicked(tripState: String?, demandId: Long?) = sink(ScreenKeys.BILTI_CREATION_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_GET_BILTI_BTN, ByLongIdI(demandId))
    /**
     * Not-now tap in the bilty creation sheet.
     */
    fun trackNotNowClicked(tripState: String?, demandId: Long?) = sink(ScreenKeys.BILTI_CREATION_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_NOT_NOW, ByLongIdJ(demandId))
    /**
     * GST option pick; IdCriteria sends the demand id alone.
     */
    fun trackGstOptionSelected(tripState: String?, demandId: Long?) = sink(ScreenKeys.BILTI_CREATION_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_GST_BTN, IdCriteria(demandId))
    /**
     * Bilty-not-received option pick.
     */
    fun trackBiltyOptionSelected(tripState: String?, demandId: Long?) = sink(ScreenKeys.BILTI_CREATION_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_BILTI_NOT_RECVD_BTN, IdCriteria2(demandId))
    /**
     * View of the incorrect e-way bill sheet, with base params plus the demand id.
     */
    fun trackErrorDialogViewed(tripState: String?, demandId: Long?) = sink(ScreenKeys.INCORRECT_EWAYBILL_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_INCORRECT_EWAYBILL_BOTTOM_SHEET, IdHeightCriteria2(demandId))
    /**
     * View of the bilty creation sheet.
     */
    fun trackDialogViewed(tripState: String?, demandId: Long?) = sink(ScreenKeys.BILTI_CREATION_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_BILTI_CREATION_BOTTOM_SHEET, IdHeightCriteria3(demandId))
    /**
     * Get-bilty tap from trip details; IdAndHeightCriteria merges base params with the demand id.
     */
    fun trackContinue(tripState: String?, demandId: Long?) = sink(ScreenKeys.TRIP_DETAILS, tripState).fetch(AppStrings.V1_GET_BILTI_BTN, IdAndHeightCriteria(demandId))
    /**
     * Ticket id and description may be null and are merged after the demand params.
     */
    fun trackComplete(demandId: Long?, id: String?, desc: String?, tripState: String?) =
        sink(ScreenKeys.TICKET_BOTTOM_SHEET, tripState).fetch(AppStrings.V1_CLOSE_ISSUE) { demandParams(demandId.toString()).mergeDefaults(params("ticket_id" to id, "desc" to desc)) }
    /**
     * Here the source, not a trip state, fills the route slot.
     */
    fun trackPayment(demandId: Long?, source: String?) = sink(ScreenKeys.TICKETS_LIST, source).fetch(AppStrings.V1_TRIP_TICKETS, IdCriteria3(demandId))
    /**
     * Null reason or heading becomes an empty string before RatingAnalytics.buildRateEvent gets
     * them.
     */
    fun trackAttachment(demandId: Long?, reason: String?, heading: String?, tripState: String?) =
        sink(ScreenKeys.TRIP_DETAILS, tripState).fetch(AppStrings.V1_HALT_INFO, IdHeightRangeCriteria(demandId, reason.orEmpty(), heading.orEmpty()))
    /**
     * Transhipment tap from trip details.
     */
    fun trackEnd(demandId: Long?, tripState: String?) = sink(ScreenKeys.TRIP_DETAILS, tripState).fetch(AppStrings.V1_TRANSHIPMENT, IdCriteria4(demandId))
    /**
     * Share-location tap from the map.
     */
    fun trackLocation(demandId: String, tripState: String?) = sink(ScreenKeys.MAP_VIEW, tripState).fetch(AppStrings.V1_SHARE_LOC, TrackerDemandIdParamsC(demandId))
    /**
     * Hyperlink tap for damage guidelines.
     */
    fun trackDamageGuidelines(demandId: Long?, tripState: String?) = sink(ScreenKeys.TRIP_DETAILS, tripState).fetch(AppStrings.V1_HYPERLINK, CombinedLongAccountQuery(demandId))
    /**
     * Guidelines widget seen.
     */
    fun trackGuidelinesSeen(demandId: Long?, tripState: String?) = sink(ScreenKeys.TRIP_DETAILS, tripState).fetch(AppStrings.V1_WIDGET_VIEW, AccountLongQuery(demandId))
    /**
     * A null amount becomes an empty string for BulkUpdateRequest; the index and exp id pass
     * through as nullable.
     */
    fun trackVehicleDetails(tripState: String?, demandId: Long?, index: Int?, amount: String?, expId: Long?) =
        sink(ScreenKeys.EXTRA_CHARGE_WIDGET, tripState).fetch(AppStrings.V1_WIDGET_VIEW, BulkUpdateRequest(demandId, index, amount.orEmpty(), expId))
    /**
     * Approve tap. The amount params come from ExpenseEventTracker.amountParams and are merged
     * after the demand params.
     */
    fun trackDetailedEvent(tripState: String?, demandId: Long?, index: Int?, amount: String?, expId: Long?) =
        sink(ScreenKeys.EXTRA_CHARGE_WIDGET, tripState).fetch(AppStrings.V1_APPROVE_BTN) { demandParams(demandId.toString()).mergeDefaults(ExpenseEventTracker.amountParams(index, amount, expId)) }
    /**
     * Reject tap, built exactly like trackDetailedEvent except for the event name.
     */
    fun trackVehicleEvent(tripState: String?, demandId: Long?, index: Int?, amount: String?, expId: Long?) =
        sink(ScreenKeys.EXTRA_CHARGE_WIDGET, tripState).fetch(AppStrings.V1_REJECT_BTN) { demandParams(demandId.toString()).mergeDefaults(ExpenseEventTracker.amountParams(index, amount, expId)) }
    /**
     * Same params as trackVehicleDetails, with the route fixed to the home page.
     */
    fun trackUploadAlt(demandId: Long?, index: Int?, amount: String?, expId: Long?) =
        sink(ScreenKeys.EXTRA_CHARGE_WIDGET, AppRoutes.HOME_PAGE).fetch(AppStrings.V1_WIDGET_VIEW, BulkUpdateRequest(demandId, index, amount.orEmpty(), expId))
    /**
     * View-extra-charge tap from the home page, with the amount params merged.
     */
    fun trackExpenseClicked(demandId: Long?, index: Int?, amount: String?, expId: Long?) =
        sink(ScreenKeys.EXTRA_CHARGE_WIDGET, AppRoutes.HOME_PAGE).fetch(AppStrings.V1_VIEW_EXTRA_CHARGE) { demandParams(demandId.toString()).mergeDefaults(ExpenseEventTracker.amountParams(index, amount, expId)) }
    /**
     * demandId is already a nullable string and goes to demandParams without toString.
     */
    fun trackFilterCount(demandId: String?, position: Int, state: String?) =
        sink(ScreenKeys.TRIP_LIST, AppRoutes.MY_TRIPS).fetch(AppStrings.V1_SELECT_DEMAND) { demandParams(demandId).mergeDefaults(params("idx" to position, "status" to state)) }

    // GST details of the billing account.
    fun trackGstPopupShown(demandId: String) = screenSink(AppRoutes.ADD_SUBSIDIARY_GST).fetch(AppStrings.V1_ADD_SUBSIDIARY_GST) { viewWith(demandIdParams(demandId)) }
    /**
     * Close tap on the subsidiary GST popup.
     */
    fun trackGstPopupClosed(demandId: String) = sink(ScreenKeys.TOP_NAV, AppRoutes.ADD_SUBSIDIARY_GST).fetch(AppStrings.V1_CLOSE_BTN, TrackerDemandIdParams(demandId))
    /**
     * Save tap on the subsidiary GST popup.
     */
    fun trackGstSave(demandId: String) = sink(ScreenKeys.BOTTOM_NAV, AppRoutes.ADD_SUBSIDIARY_GST).fetch(AppStrings.V1_SAVE_BTN, TrackerDemandIdParamsB(demandId))
    /**
     * The validation result is sent under "status".
     */
    fun trackGstValidation(demandId: String, result: String) =
        sink(ScreenKeys.GST_DETAILS, AppRoutes.ADD_SUBSIDIARY_GST).fetch(AppStrings.V1_GST_INPUT) { demandIdParams(demandId).mergeDefaults(params("status" to result)) }
    /**
     * Passes the id through toString, so a null id is sent as "null".
     */
    internal class LongIdCondition(
        private val id: Long?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    /**
     * Merges the billing screen's defaults with its id params.
     */
    internal class ColumnStringCondition(
        private val id: String,
    ) : Function1<BillingScreen, EventParams> {
        override fun invoke(screen: BillingScreen): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.withId(id)
            )
        }
    }

    /**
     * Merges the defaults with the price and value filter on the QuareVexScreen receiver.
     */
    internal class ColumnPairCondition(
        private val price: String,
        private val value: String,
    ) : Function1<QuareVexScreen, EventParams> {
        override fun invoke(screen: QuareVexScreen): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.filterByPriceAndValue(price, value)
            )
        }
    }

    /**
     * Builds the same id-only params as LongIdCondition.
     */
    internal class LongIdConditionCopy(
        private val id: Long?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    /**
     * Sends the value under "type" through filterByKeyValue. TypeCondition serves the tonnage,
     * weight and body sub-type events.
     */
    internal class TypeCondition(
        private val value: String,
    ) : Function1<TruckScreen, EventParams> {
        override fun invoke(screen: TruckScreen): EventParams {
            return screen.filterByKeyValue("type", value)
        }
    }

    /**
     * Sets "mat" directly with putParam on the config screen.
     */
    internal class MatCondition(
        private val value: String,
    ) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            return screen.putParam("mat", value)
        }
    }

    /**
     * Builds id-only params from a string id on ExpenseEventTracker.
     */
    internal class StringCondition(
        private val id: String,
    ) : Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return screen.withId(id)
        }
    }

    /**
     * Defaults first, then the id, with null ids written as "null".
     */
    internal class LongIdColumnCondition(
        private val id: Long?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.withId(id.toString())
            )
        }
    }

    /**
     * Id-only params on the billing screen, without defaults.
     */
    internal class StringFilterCondition(
        private val id: String,
    ) : Function1<BillingScreen, EventParams> {
        override fun invoke(screen: BillingScreen): EventParams {
            return screen.withId(id)
        }
    }

    /**
     * Uses the two-argument form of filterByLeftAndRightSources.
     */
    internal class IntStringCondition(
        private val text: String,
        private val index: Int,
    ) : Function1<InputScreen, EventParams> {
        override fun invoke(screen: InputScreen): EventParams {
            return screen.filterByLeftAndRightSources(text, index)
        }
    }

    internal class LongIdConditionTwo(
        private val id: Long?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    /**
     * Both values go to filterByDemandIndexAndCount; used by trackTimed.
     */
    internal class IntLongCondition(
        private val index: Int,
        private val count: Long,
    ) : Function1<TruckScreen, EventParams> {
        override fun invoke(screen: TruckScreen): EventParams {
            return screen.filterByDemandIndexAndCount(index, count)
        }
    }

    /**
     * selectIndex gets a nullable index, merged after the defaults.
     */
    internal class IntegerStringCondition(
        private val index: Int?,
        private val value: String,
    ) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.selectIndex(index, value)
            )
        }
    }

    /**
     * The GST number params are merged after the id.
     */
    internal class StringPairCondition(
        private val id: String,
        private val gstNo: String,
    ) : Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withId(id),
                screen.gstNoParams(gstNo)
            )
        }
    }

    internal class StringFilterTwo(
        private val id: String,
    ) : Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return screen.withId(id)
        }
    }

    /**
     * Only the quotation payload, without defaults.
     */
    internal class WidthStringCondition(
        private val value: String,
    ) : Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams {
            return screen.buildQuotationPayload(value)
        }
    }

    /**
     * Uses apiParams rather than baseParams as the defaults, and then the search text. All five
     * place-search calls use this.
     */
    internal class ColumnValueCondition(
        private val value: String,
    ) : Function1<InputScreen, EventParams> {
        override fun invoke(screen: InputScreen): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.apiParams()),
                screen.filterBySearchText(value)
            )
        }
    }

    internal class LongIdConditionThree(
        private val id: Long?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    /**
     * Used by trackDuration: the defaults merged with the demand count.
     */
    internal class LongCondition(
        private val count: Long,
    ) : Function1<TruckScreen, EventParams> {
        override fun invoke(screen: TruckScreen): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.filterByDemandCount(count)
            )
        }
    }

    /**
     * Writes the literal key "value".
     */
    internal class ValueCondition(
        private val value: String,
    ) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            return screen.putParam("value", value)
        }
    }

    internal class StringFilterThree(
        private val id: String,
    ) : Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return screen.withId(id)
        }
    }

    /**
     * The payment mode params are merged after the id.
     */
    internal class StringPairColumnCondition(
        private val id: String,
        private val mode: String,
    ) : Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withId(id),
                screen.paymentModeParams(mode)
            )
        }
    }

    /**
     * The quotation payload comes first, then the three truck fields.
     */
    internal class WidthQuadCondition(
        private val quotation: String,
        private val truckNumber: String,
        private val truckName: String,
        private val truckType: String,
    ) : Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.buildQuotationPayload(quotation),
                screen.buildTruckPayload(truckNumber, truckName, truckType)
            )
        }
    }

    /**
     * Four-argument form with both the loading and the unloading source.
     */
    internal class IntStringIntCondition(
        private val left: String,
        private val leftIndex: Int,
        private val right: String,
        private val rightIndex: Int,
    ) : Function1<InputScreen, EventParams> {
        override fun invoke(screen: InputScreen): EventParams {
            return screen.filterByLeftAndRightSources(left, leftIndex, right, rightIndex)
        }
    }

    internal class LongIdConditionFour(
        private val id: Long?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    /**
     * The safe call keeps a null id as null instead of the text "null", unlike the EventTracker id
     * builders.
     */
    internal class NullableLongCondition(
        private val id: Long?,
    ) : Function1<DemandScreen2, EventParams> {
        override fun invoke(screen: DemandScreen2): EventParams {
            return screen.withId(id?.toString())
        }
    }

    /**
     * Writes "type" with putParam, where TypeCondition goes through filterByKeyValue on
     * TruckScreen.
     */
    internal class TypeStringCondition(
        private val value: String,
    ) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            return screen.putParam("type", value)
        }
    }

    /**
     * Defaults first, then the string id, on ExpenseEventTracker.
     */
    internal class ColumnStringFilter(
        private val id: String,
    ) : Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.withId(id)
            )
        }
    }

    internal class StringFilterFour(
        private val id: String,
    ) : Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return screen.withId(id)
        }
    }

    internal class NullableLongFilter(
        private val id: Long?,
    ) : Function1<DemandScreen2, EventParams> {
        override fun invoke(screen: DemandScreen2): EventParams {
            return screen.withId(id?.toString())
        }
    }

    /**
     * Used by trackFilteredCount and trackCountSource with positions; for example, 1 and 3 give
     * "1/3".
     */
    internal class SlashPairCondition(
        private val current: Int,
        private val total: Int,
    ) : Function1<InputScreen, EventParams> {
        override fun invoke(screen: InputScreen): EventParams {
            return screen.filterByAddIndex("$current/$total")
        }
    }

    internal class LongIdConditionFive(
        private val id: Long?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    /**
     * gstModeParams is called on ExpenseEventTracker itself and gets both nullable modes.
     */
    internal class LongStringIntegerCondition(
        private val id: Long?,
        private val gstNo: String,
        private val modeFrom: Int?,
        private val modeTo: Int?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withId(id.toString()),
                ExpenseEventTracker.gstModeParams(gstNo, modeFrom, modeTo)
            )
        }
    }

    internal class TypeStringFilter(
        private val value: String,
    ) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            return screen.putParam("type", value)
        }
    }

    /**
     * merge true adds the defaults before the id; false sends the id alone. Used by
     * trackEventWithSource.
     */
    internal class ConditionalLongCondition(
        private val merge: Boolean,
        private val id: Long?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return if (merge) {
                EventParamsMerger.mergeDefaults(
                    screen.withDefaults(screen.baseParams()),
                    screen.withId(id.toString())
                )
            } else {
                screen.withId(id.toString())
            }
        }
    }

    internal class ConditionalStringCondition(
        private val merge: Boolean,
        private val id: String,
        private val otp: String,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            // The merge branch returns first, so any otp is dropped when merge is true.
            if (merge) {
                return EventParamsMerger.mergeDefaults(
                    screen.withDefaults(screen.baseParams()),
                    screen.withId(id)
                )
            }
            // otp is non-null here, so isEmpty is true only for a zero-length otp. For example,
            // merge false with otp "" falls through to the id-only result.
            if (!TextUtils.isEmpty(otp)) {
                return EventParamsMerger.mergeDefaults(
                    screen.withId(id.toString()),
                    ExpenseEventTracker.otpParams(otp)
                )
            }
            return screen.withId(id.toString())
        }
    }

    /**
     * The id part comes first and the defaults second, the reverse order from
     * LongIdColumnCondition. Keep the order when editing, since mergeDefaults receives its
     * arguments by position.
     */
    internal class NullableLongColumnCondition(
        private val id: Long?,
    ) : Function1<DemandScreen2, EventParams> {
        override fun invoke(screen: DemandScreen2): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withId(id?.toString()),
                screen.withDefaults(screen.baseParams())
            )
        }
    }

    /**
     * Writes "body" through filterByKeyValue on VehicleScreen.
     */
    internal class BodyStringCondition(
        private val value: String,
    ) : Function1<VehicleScreen, EventParams> {
        override fun invoke(screen: VehicleScreen): EventParams {
            return screen.filterByKeyValue("body", value)
        }
    }

    internal class LongIdColumnFilter(
        private val id: Long?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.withId(id.toString())
            )
        }
    }

    /**
     * Joins three parts in two steps: the id with the ticket first, then that result with the
     * status and index.
     */
    internal class NullableLongStringCondition(
        private val id: Long?,
        private val ticket: String,
        private val status: String,
        private val index: Int,
    ) : Function1<DemandScreen2, EventParams> {
        override fun invoke(screen: DemandScreen2): EventParams {
            return EventParamsMerger.mergeDefaults(
                EventParamsMerger.mergeDefaults(
                    screen.withId(id?.toString()),
                    screen.filterByTicketId(ticket)
                ),
                screen.filterByStatusIndex(status, index)
            )
        }
    }

    /**
     * A stateless object that returns only the config screen's defaults.
     */
    internal object ColumnOnlyCondition : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            return screen.withDefaults(screen.baseParams())
        }
    }

    internal class LongIdColumnPlain(
        private val id: Long?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.withId(id.toString())
            )
        }
    }

    internal class LongIdPlainCondition(
        private val id: Long?,
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    internal class NullableLongPlainCondition(
        private val id: Long?,
    ) : Function1<DemandScreen2, EventParams> {
        override fun invoke(screen: DemandScreen2): EventParams {
            return screen.withId(id?.toString())
        }
    }

    /*
     * Each nested type below is a Function1 that builds EventParams from a receiver; invoking it
     * twice with the same receiver calls the receiver's builders twice, so nothing here caches a
     * result.
     */
    class IdListCriteria(
        private val id: Long?,
        private val first: ArrayList<String>,
        private val second: ArrayList<String>
    ) : Function1<EventTracker, EventParams> {
        /**
         * demandParams gets a null id as "null". The two lists go to keyValueParams by position.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.demandParams(id.toString()),
                ExpenseEventTracker.keyValueParams(first, second)
            )
    }

    class ConditionalIdCriteria(
        private val useBase: Boolean,
        private val id: Long?,
        private val unloading: Boolean?
    ) : Function1<EventTracker, EventParams> {
        /**
         * useBase wins over unloading. The unloading flag is looked at only when useBase is false.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            if (useBase) {
                EventParamsMerger.mergeDefaults(
                    tracker.withBase(tracker.baseParams()),
                    tracker.demandParams(id.toString())
                )
            } else if (unloading != null) {
                EventParamsMerger.mergeDefaults(
                    tracker.demandParams(id.toString()),
                    ExpenseEventTracker.unloadingParams(unloading)
                )
            } else {
                tracker.demandParams(id.toString())
            }
    }

    class IdAndHeightCriteria(
        private val id: Long?
    ) : Function1<EventTracker, EventParams> {
        /**
         * Used by trackContinue: the base params from withBase, then the demand id.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.withBase(tracker.baseParams()),
                tracker.demandParams(id.toString())
            )
    }

    class IdReasonCriteria(
        private val id: Long?,
        private val reason: String?
    ) : Function1<EventTracker, EventParams> {
        /**
         * A null reason becomes "" before customParams.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.demandParams(id.toString()),
                ExpenseEventTracker.customParams("reason", reason ?: "")
            )
    }

    class IdReasonCriteria2(
        private val id: Long?,
        private val reason: String?
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.demandParams(id.toString()),
                ExpenseEventTracker.customParams("reason", reason ?: "")
            )
    }

    /**
     * Stateless object; uses withBase rather than withDefaults on the config screen.
     */
    object HeightCriteria : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams =
            screen.withBase(screen.baseParams())
    }

    class FourPartCriteria(
        private val first: String,
        private val size: Int,
        private val second: String,
        private val third: Int
    ) : Function1<PointSelectionScreen, EventParams> {
        /**
         * Four-argument buildPointsPayload; VehicleSizeCriteria uses the two-argument form.
         */
        override fun invoke(screen: PointSelectionScreen): EventParams =
            screen.buildPointsPayload(first, size, second, third)
    }

    class PairFilter(
        private val first: String,
        private val second: String
    ) : Function1<RouteInputScreen, EventParams> {
        /**
         * Both strings go to routeByIndex in order.
         */
        override fun invoke(screen: RouteInputScreen): EventParams =
            screen.routeByIndex(first, second)
    }

    class IdRangeCriteria(
        private val id: Long?,
        private val first: String,
        private val second: String
    ) : Function1<EventTracker, EventParams> {
        /**
         * The rating event params are merged after the demand id.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.demandParams(id.toString()),
                RatingAnalytics.buildRateEvent(first, second)
            )
    }

    class ConditionalCriteria(
        private val useBase: Boolean,
        private val id: Long?
    ) : Function1<EventTracker, EventParams> {
        /**
         * Used by trackEvent; the same two branches as ConditionalIdCriteria without the unloading
         * case.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            if (useBase) {
                EventParamsMerger.mergeDefaults(
                    tracker.withBase(tracker.baseParams()),
                    tracker.demandParams(id.toString())
                )
            } else {
                tracker.demandParams(id.toString())
            }
    }

    class IdCriteria(private val id: Long?) : Function1<EventTracker, EventParams> {
        /**
         * Demand id only; used by the GST option pick.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            tracker.demandParams(id.toString())
    }

    class IdCriteria2(private val id: Long?) : Function1<EventTracker, EventParams> {
        /**
         * Demand id only; used by the bilty-not-received option.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            tracker.demandParams(id.toString())
    }

    class IdCriteria3(private val id: Long?) : Function1<EventTracker, EventParams> {
        /**
         * Demand id only; used by the trip tickets list.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            tracker.demandParams(id.toString())
    }

    class IdCriteria4(private val id: Long?) : Function1<EventTracker, EventParams> {
        /**
         * Demand id only; used by the transhipment event.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            tracker.demandParams(id.toString())
    }

    class IdHeightCriteria(private val id: Long?) : Function1<EventTracker, EventParams> {
        /**
         * Base params plus demand id; used by trackUnloadingSourceEvent.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.withBase(tracker.baseParams()),
                tracker.demandParams(id.toString())
            )
    }

    class IdHeightCriteria2(private val id: Long?) : Function1<EventTracker, EventParams> {
        /**
         * Same parts as IdHeightCriteria; used for the incorrect e-way bill sheet view.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.withBase(tracker.baseParams()),
                tracker.demandParams(id.toString())
            )
    }

    class IdHeightCriteria3(private val id: Long?) : Function1<EventTracker, EventParams> {
        /**
         * Same parts again; used for the bilty creation sheet view.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.withBase(tracker.baseParams()),
                tracker.demandParams(id.toString())
            )
    }

    class TruckConfSetter(private val value: String) : Function1<VehicleScreen, EventParams> {
        /**
         * Writes "truck_conf" through filterByKeyValue.
         */
        override fun invoke(screen: VehicleScreen): EventParams =
            screen.filterByKeyValue("truck_conf", value)
    }

    class ValueSetter(private val value: String) : Function1<AddSavedScreen, EventParams> {
        /**
         * Passes the string straight to demandParams on AddSavedScreen.
         */
        override fun invoke(screen: AddSavedScreen): EventParams =
            screen.demandParams(value)
    }

    class ValueSetter2(private val value: String) : Function1<AddSavedScreen, EventParams> {
        override fun invoke(screen: AddSavedScreen): EventParams =
            screen.demandParams(value)
    }

    class ValueSetter3(private val value: String) : Function1<AddSavedScreen, EventParams> {
        override fun invoke(screen: AddSavedScreen): EventParams =
            screen.demandParams(value)
    }

    class ValueSetter4(private val value: String) : Function1<AddSavedScreen, EventParams> {
        override fun invoke(screen: AddSavedScreen): EventParams =
            screen.demandParams(value)
    }

    class ValueSetter5(private val value: String) : Function1<AddSavedScreen, EventParams> {
        override fun invoke(screen: AddSavedScreen): EventParams =
            screen.demandParams(value)
    }

    /**
     * Quotation payload only, on DemandScreen.
     */
    class ValueFilter(private val value: String) : Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams =
            screen.buildQuotationPayload(value)
    }

    class ValueFilter2(private val value: String) : Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams =
            screen.buildQuotationPayload(value)
    }

    class ValueFilter3(private val value: String) : Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams =
            screen.buildQuotationPayload(value)
    }

    class ValueFilter4(private val value: String) : Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams =
            screen.buildQuotationPayload(value)
    }

    class HeightValueFilter(private val value: String) : Function1<DemandScreen, EventParams> {
        /**
         * withBase comes first, then the quotation payload.
         */
        override fun invoke(screen: DemandScreen): EventParams =
            EventParamsMerger.mergeDefaults(
                screen.withBase(screen.baseParams()),
                screen.buildQuotationPayload(value)
            )
    }

    class ValuePairCriteria(
        private val first: String,
        private val second: String
    ) : Function1<AddSavedScreen, EventParams> {
        /**
         * The first string goes to demandParams and the second to addSaved.
         */
        override fun invoke(screen: AddSavedScreen): EventParams =
            EventParamsMerger.mergeDefaults(
                screen.demandParams(first),
                screen.addSaved(second)
            )
    }

    /**
     * Writes "height" through filterByKeyValue on VehicleScreen.
     */
    class HeightSetter(private val value: String) : Function1<VehicleScreen, EventParams> {
        override fun invoke(screen: VehicleScreen): EventParams =
            screen.filterByKeyValue("height", value)
    }

    class HeightQueryFilter(private val value: String) : Function1<InputScreen, EventParams> {
        /**
         * Uses withBase over apiParams, where ColumnValueCondition uses withDefaults.
         */
        override fun invoke(screen: InputScreen): EventParams =
            EventParamsMerger.mergeDefaults(
                screen.withBase(screen.apiParams()),
                screen.filterBySearchText(value)
            )
    }

    class HeightParamCriteria(
        private val value: String,
        private val size: Int
    ) : Function1<InputScreen, EventParams> {
        /**
         * The loading side is passed as nulls, so only the unloading source and index are given.
         */
        override fun invoke(screen: InputScreen): EventParams =
            screen.filterByLeftAndRightSources(
                null,
                null,
                value,
                size
            )
    }

    class ThreePartSetter(
        private val first: String,
        private val second: String,
        private val third: String
    ) : Function1<TruckConfigScreen, EventParams> {
        /**
         * All three strings go to sendTypeInfo in order.
         */
        override fun invoke(screen: TruckConfigScreen): EventParams =
            screen.sendTypeInfo(first, second, third)
    }

    /**
     * The VehicleScreen setters write "veh_size", "ton" and "sub_body" through filterByKeyValue.
     * The filters further down write the same keys with putParam on TruckConfigScreen.
     */
    class VehicleSizeSetter(private val value: String) : Function1<VehicleScreen, EventParams> {
        override fun invoke(screen: VehicleScreen): EventParams =
            screen.filterByKeyValue("veh_size", value)
    }

    class TonSetter(private val value: String) : Function1<VehicleScreen, EventParams> {
        override fun invoke(screen: VehicleScreen): EventParams =
            screen.filterByKeyValue("ton", value)
    }

    class SubBodySetter(private val value: String) : Function1<VehicleScreen, EventParams> {
        override fun invoke(screen: VehicleScreen): EventParams =
            screen.filterByKeyValue("sub_body", value)
    }

    /**
     * The API base params come first, then the search payload, on the point selection screen.
     */
    class HeightQueryCriteria(private val value: String) : Function1<PointSelectionScreen, EventParams> {
        override fun invoke(screen: PointSelectionScreen): EventParams =
            EventParamsMerger.mergeDefaults(
                screen.withBase(screen.apiParams()),
                screen.buildSearchPayload(value)
            )
    }

    class VehicleSizeCriteria(
        private val value: String,
        private val size: Int
    ) : Function1<PointSelectionScreen, EventParams> {
        override fun invoke(screen: PointSelectionScreen): EventParams =
            screen.buildPointsPayload(value, size)
    }

    /**
     * putParam form of the "sub_body" key.
     */
    class SubBodyFilter(private val value: String) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams =
            screen.putParam("sub_body", value)
    }

    /**
     * putParam form of the "ton" key.
     */
    class TonFilter(private val value: String) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams =
            screen.putParam("ton", value)
    }

    /**
     * putParam form of the "veh_size" key.
     */
    class VehicleSizeFilter(private val value: String) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams =
            screen.putParam("veh_size", value)
    }

    class IdHeightRangeCriteria(
        private val id: Long?,
        private val first: String,
        private val second: String
    ) : Function1<EventTracker, EventParams> {
        /**
         * Used by trackAttachment: base and demand id are merged first, then the rating event
         * built from reason and heading.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                EventParamsMerger.mergeDefaults(
                    tracker.withBase(tracker.baseParams()),
                    tracker.demandParams(id.toString())
                ),
                RatingAnalytics.buildRateEvent(first, second)
            )
    }

    class IdHeightWeightCriteria(
        private val id: Long?,
        private val height: Int
    ) : Function1<DemandScreen2, EventParams> {
        /**
         * The safe call keeps a null id as null for demandParams. The base params and the
         * filterByType value are merged after it.
         */
        override fun invoke(screen: DemandScreen2): EventParams =
            EventParamsMerger.mergeDefaults(
                EventParamsMerger.mergeDefaults(
                    screen.demandParams(id?.toString()),
                    screen.withBase(screen.baseParams())
                ),
                screen.filterByType(height)
            )
    }
}
