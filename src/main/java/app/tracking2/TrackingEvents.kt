/*
 * Sends analytics events, one per function, with no shared state, so callers may invoke them in
 * any order. Most calls take a route object from AccountRoutes, HelpRoutes or TripRoutes and
 * either log a bare AppStrings label or call logWith with a lambda that builds params from that
 * route. Some calls start from BookTruckEvents.Companion.forScreen with an AppRoutes screen
 * instead, and several params pass through EventParamsMerger.mergeDefaults to combine two partial
 * param sets.
 */
package app.tracking2

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParamsMerger
import app.navigation2.AccountRoutes
import app.navigation2.HelpRoutes
import app.navigation2.TripRoutes

object TrackingEvents {
    fun trackStartup() {
        // gstUploadBS also receives the uploadDocBtn, closeBtn and removeDocBtn labels further
        // down, so only the label tells these events apart.
        AccountRoutes.gstUploadBS.log(AppStrings.saveBtn)
    }

    fun trackPaymentStart() {
        AccountRoutes.gstInfo.log(AppStrings.uploadGstBtn)
    }

    fun trackPaymentResult() {
        // The lambda feeds the route's own defaultAction back into withAction, so the event
        // carries that route's default action as its only param.
        AccountRoutes.gstUploadBS.logWith(AppStrings.uploadGstBottomSheet, { it.withAction(it.defaultAction()) })
    }

    fun trackTdsStart() {
        AccountRoutes.uploadSuccessBS.log(AppStrings.gotItBtn)
    }

    fun trackTdsResult() {
        AccountRoutes.uploadSuccessBS.logWith(AppStrings.uploadSuccess, { it.withAction(it.defaultAction()) })
    }

    fun trackScreenOpen() {
        HelpRoutes.bottomNav.log(AppStrings.viewAll)
    }

    fun trackSplashView() {
        // backBtn is shared by four functions (topNavBD, topNavKD, topNavMA, topNavPI), so the
        // route is what separates them.
        AccountRoutes.topNavBD.log(AppStrings.backBtn)
    }

    fun trackKycPrompt() {
        // The view params come from HelpRoutes rather than from the screen built by forScreen.
        BookTruckEvents.Companion.forScreen(this, AppRoutes.businessDetails).logWith(AppStrings.businessDetails, { HelpRoutes.withAction(HelpRoutes.defaultAction()) })
    }

    fun trackScreenEvent(
        screenName: String,
        time: Long?,
        topic: String?,
    ) {
        // The same builder is repeated with different labels in trackScreenResult,
        // trackScreenAction and trackScreenFlow. A null time makes time?.toString() null, so
        // withId is given null instead of a number string; for example, time 1500 becomes "1500".
        HelpRoutes.screenPage(screenName).logWith(AppStrings.callUs, { EventParamsMerger.mergeDefaults(it.openQuestion(topic), it.withId(time?.toString())) })
    }

    fun trackScreenResult(
        screenName: String,
        time: Long?,
        topic: String?,
    ) {
        HelpRoutes.screenPage(screenName).logWith(AppStrings.chatWithUs, { EventParamsMerger.mergeDefaults(it.openQuestion(topic), it.withId(time?.toString())) })
    }

    fun setTdsOption(tdsOpted: String) {
        // tdsOpted is stored under "tds_opt" exactly as passed, with no checking of its value.
        AccountRoutes.tdsInfo.logWith(AppStrings.deductTdsBtn, { it.openKeyed("tds_opt", tdsOpted) })
    }

    fun trackTdsConfirm() {
        AccountRoutes.gstInfo.logWith(AppStrings.duplicateGstWidget, { it.withAction(it.defaultAction()) })
    }

    fun trackOnboardingStart() {
        AccountRoutes.gstInfo.log(AppStrings.gstBtn)
    }

    fun trackScreenAction(
        screenName: String,
        time: Long?,
        topic: String?,
    ) {
        HelpRoutes.screenPage(screenName).logWith(AppStrings.hyperlink, { EventParamsMerger.mergeDefaults(it.openQuestion(topic), it.withId(time?.toString())) })
    }

    fun submitTanNumber(tanNumber: String) {
        // The TAN is sent as given under "tan_no".
        AccountRoutes.bottomNavKD.logWith(AppStrings.submitBtn, { it.openKeyed("tan_no", tanNumber) })
    }

    fun trackFormOpen() {
        AccountRoutes.gstInfo.log(AppStrings.incomeTaxBtn)
    }

    fun trackScreenFlow(
        screenName: String,
        time: Long?,
        topic: String?,
    ) {
        HelpRoutes.screenPage(screenName).logWith(AppStrings.issueSelect, { EventParamsMerger.mergeDefaults(it.openQuestion(topic), it.withId(time?.toString())) })
    }

    fun trackVerification() {
        AccountRoutes.topNavKD.log(AppStrings.backBtn)
    }

    fun trackKycStatus(kycStatus: String) {
        // The kyc_status key is built on AccountRoutes while the view params come from HelpRoutes.
        // Both are merged into one map whose screen comes from forScreen.
        BookTruckEvents.Companion.forScreen(this, AppRoutes.kycDetails).logWith(AppStrings.kycGst, {
            EventParamsMerger.mergeDefaults(
                HelpRoutes.withAction(HelpRoutes.defaultAction()), AccountRoutes.openKeyed("kyc_status", kycStatus),
            )
        })
    }

    fun trackKycUpdate(kycStatus: String) {
        // This builds the same params as trackKycStatus and differs only in the kycIncomeTax
        // label.
        BookTruckEvents.Companion.forScreen(this, AppRoutes.kycDetails).logWith(AppStrings.kycIncomeTax, {
            EventParamsMerger.mergeDefaults(
                HelpRoutes.withAction(HelpRoutes.defaultAction()), AccountRoutes.openKeyed("kyc_status", kycStatus),
            )
        })
    }

    fun trackAccountCheck() {
        AccountRoutes.topNavMA.log(AppStrings.backBtn)
    }

    fun trackKycCheck(kycStatus: String) {
        // The params are the same as in the two calls above, but the screen is myAccount and the
        // label is myAccnt.
        BookTruckEvents.Companion.forScreen(this, AppRoutes.myAccount).logWith(AppStrings.myAccnt, {
            EventParamsMerger.mergeDefaults(
                HelpRoutes.withAction(HelpRoutes.defaultAction()), AccountRoutes.openKeyed("kyc_status", kycStatus),
            )
        })
    }

    fun trackDocumentCheck() {
        AccountRoutes.topNavPI.log(AppStrings.backBtn)
    }

    fun trackSignupComplete() {
        AccountRoutes.bottomNavPI.log(AppStrings.saveBtn)
    }

    fun trackPermissionRequest() {
        // As in trackKycPrompt, the lambda ignores its receiver and takes the action from
        // HelpRoutes.
        BookTruckEvents.Companion.forScreen(this, AppRoutes.personalInfo).logWith(AppStrings.personalInfo, { HelpRoutes.withAction(HelpRoutes.defaultAction()) })
    }

    fun trackEvent(eventName: String) {
        // The caller's string is logged directly as the label on accountDetails, without going
        // through AppStrings.
        AccountRoutes.accountDetails.log(eventName)
    }

    fun trackAppOpen() {
        AccountRoutes.tanSuccessBS.logWith(AppStrings.tanSuccessBottomSheet, { it.withAction(it.defaultAction()) })
    }

    fun trackRefresh() {
        AccountRoutes.tanSuccessBS.log(AppStrings.gotItBtn)
    }

    fun trackItemSelected(
        position: Int,
        orderId: Long?,
    ) {
        // position is turned into text for openTrip (position 3 becomes "3"). A null orderId gives
        // withId a null value, and the two param sets are merged.
        TripRoutes.tripList.logWith(AppStrings.needHelp, {
            EventParamsMerger.mergeDefaults(
                it.withId(orderId?.toString()), it.openTrip(position.toString()),
            )
        })
    }

    fun trackLogin() {
        AccountRoutes.gstUploadBS.log(AppStrings.uploadDocBtn)
    }

    fun trackLogout() {
        AccountRoutes.gstUploadBS.log(AppStrings.closeBtn)
    }

    fun trackPayout() {
        AccountRoutes.gstUploadBS.log(AppStrings.removeDocBtn)
    }
}
