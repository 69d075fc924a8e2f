/*
 * Turns screen actions into analytics events: each sender picks a sink (a navigation sink, a
 * rating sheet sink, or one built from BookTruckEvents.tracker) and either calls logEvent with a
 * bare event name or calls fetch with a lambda that adds parameters. Rating senders turn the
 * nullable supplier id into a demand id string and merge in extra parameters built by
 * RatingAnalytics. The senders share no state and do not call each other, so they can run in any
 * order. The short log and send aliases at the end only forward to them.
 */
package app.analytics10

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.mergeDefaults
import app.analytics5.ScreenKeys
import app.nav.MainNavigation
import app.navigation.NavigationEvents
import bottomnav.BottomNavConfig
import navigation.NavigationProvider
import selrilix.RatingSheets

object AnalyticsEvents : EventParams() {
    /**
     * A null count is handed to withItemCount unchanged.
     */
    fun sendQtySubmitEvent(count:Int?) {
        NavigationProvider.bottomNav.fetch(AppStrings.submit) { it.withItemCount(count) }
    }



    /**
     * Shares the AppStrings.submit name with the quantity and upload submits; only the sink
     * (NavigationEvents rather than NavigationProvider or MainNavigation) and the count builder
     * tell the three apart.
     */
    fun sendItemCountSubmitEvent(count:Int) {
        NavigationEvents.bottomNav.fetch(AppStrings.submit) { it.countItems(count) }
    }

    fun sendUploadCountSubmitEvent(count:Int) {
        MainNavigation.bottomNav.fetch(AppStrings.submit) { it.withImageCount(count) }
    }

    fun sendAddItemEvent() {
        NavigationEvents.itemList.logEvent(AppStrings.addItem)
    }


    fun sendQtyDoneEvent() {
        NavigationProvider.qtyBottomSheet.logEvent(AppStrings.qtyDone)
    }

    fun sendSearchCrossEvent() {
        NavigationProvider.topNav.logEvent(AppStrings.searchCross)
    }

    fun sendSearchEngageEvent() {
        // Unlike the search cross event, this one goes through fetch, so the engage action is
        // attached to the search event.
        NavigationProvider.topNav.fetch(AppStrings.search) { it.withAction(it.engage) }
    }

    fun sendUploadCrossEvent() {
        MainNavigation.uploadImage.logEvent(AppStrings.uploadCross)
    }

    fun sendUploadBtnEvent() {
        MainNavigation.uploadImage.logEvent(AppStrings.uploadBtn)
    }


    fun sendNotificationEnabledEvent() {
        RatingAnalytics.notification.logEvent(AppStrings.notificationEnabled)
    }

    fun sendNotNowEvent() {
        RatingAnalytics.notification.logEvent(AppStrings.notNow)
    }




    /**
     * toString on a null Long gives the text "null", so a missing supplier id is sent as the
     * demand id "null", while a null source becomes an empty string.
     */
    fun sendSkipRatingEvent(supplierId: Long?, source: String?) {
        RatingSheets.ratingBottomSheet.fetch(AppStrings.skipRating) {
            it.withDemandId(supplierId.toString()).mergeDefaults(it.createForSource(source.orEmpty()))
        }
    }

    /**
     * Chains two merges on top of the demand id: the rating and message parameters first, then the
     * view action.
     */
    fun sendSelriLixViewEvent(supplierId: Long?, rating: String?, message: String?) {
        RatingSheets.ratingBottomSheet.fetch(AppStrings.ratingBtmSheet) {
            it.withDemandId(supplierId.toString())
            .mergeDefaults(it.createWithMessage(rating.orEmpty(), message.orEmpty())).mergeDefaults(it.withAction(it.view))
        }
    }


    fun sendRatingSubmitEvent(supplierId: Long?, source: String?) {
        RatingSheets.ratingBottomSheet.fetch(AppStrings.submit) {
            it.withDemandId(supplierId.toString()).mergeDefaults(it.createForSource(source.orEmpty()))
        }
    }


    fun sendConfirmBtnEvent() {
        BottomNavConfig.bottomNav.logEvent(AppStrings.confirmBtn)
    }



    /**
     * Selected and deselected reasons build identical parameters and differ only by event name;
     * the reason value comes from demandType through RatingAnalytics.
     */
    fun sendReasonDeselectedEvent(supplierId: Long?, rating: String?, message: String?, demandType: String?) {
        // tracker.sink is called on every send rather than read from a stored sink, scoped to the
        // rating sheet key and the trip-end route.
        BookTruckEvents.tracker.sink(
            this,
            ScreenKeys.ratingBottomSheet,
            AppRoutes.tripEnd
        )
            .fetch(AppStrings.reasonDeselected) { event ->
                event.withDemandId(supplierId.toString()).mergeDefaults(RatingAnalytics.buildRateReasonEvent(rating, message, demandType))
            }
    }

    fun sendReasonSelectedEvent(supplierId: Long?, rating: String?, message: String?, demandType: String?) {
        BookTruckEvents.tracker.sink(
            this,
            ScreenKeys.ratingBottomSheet,
            AppRoutes.tripEnd
        )
            .fetch(AppStrings.reasonSelected) { event ->
                event.withDemandId(supplierId.toString()).mergeDefaults(RatingAnalytics.buildRateReasonEvent(rating, message, demandType))
            }
    }


    /**
     * Uses buildRateEvent, so no reason key is added; sendRatingSubmitBtnEvent sends the same
     * parameters under submitBtn.
     */
    fun sendRatingEvent(supplierId: Long?, rating: String?, message: String?) {
        BookTruckEvents.tracker.sink(
            this,
            ScreenKeys.ratingBottomSheet,
            AppRoutes.tripEnd
        )
            .fetch(AppStrings.rating) { event ->
                event.withDemandId(supplierId.toString()).mergeDefaults(RatingAnalytics.buildRateEvent(rating, message))
            }
    }

    fun sendRatingSubmitBtnEvent(supplierId: Long?, rating: String?, message: String?) {
        BookTruckEvents.tracker.sink(
            this,
            ScreenKeys.ratingBottomSheet,
            AppRoutes.tripEnd
        )
            .fetch(AppStrings.submitBtn) { event ->
               event.withDemandId(supplierId.toString()).mergeDefaults(RatingAnalytics.buildRateEvent(rating, message))
            }
    }

    // The same senders under the names the item, upload, quantity and permission screens call.
    val instance: AnalyticsEvents
        get() = this
    /**
     * Exposes the back button event name as a property without sending anything.
     */
    val backBtnClick: String
        get() = AppStrings.backBtn

    fun logItemCountSubmitted(count: Int) = sendItemCountSubmitEvent(count)
    fun logAddItemClicked() = sendAddItemEvent()
    fun logUploadCountSubmitted(count: Int) = sendUploadCountSubmitEvent(count)
    fun logUploadCrossClicked() = sendUploadCrossEvent()
    fun logUploadClicked() = sendUploadBtnEvent()
    fun logItemsSubmitted(count: Int?) = sendQtySubmitEvent(count)
    fun logSearchFocused() = sendSearchEngageEvent()
    fun logSearchCleared() = sendSearchCrossEvent()
    fun logQtyDone() = sendQtyDoneEvent()
    /**
     * The notification prompt's primary button maps to the enabled event and the secondary button
     * to not now.
     */
    fun sendPrimaryButtonClick() = sendNotificationEnabledEvent()
    fun sendSecondaryButtonClick() = sendNotNowEvent()
    fun logCollectDataSubmit() = sendConfirmBtnEvent()
}
