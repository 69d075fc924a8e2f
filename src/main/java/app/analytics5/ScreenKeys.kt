/*
 * Holds the screen keys used for analytics as snake_case strings, each built by a Kotlin lazy
 * delegate inside the companion object. Most keys follow one path: a private Lazy<String> field, a
 * get...() function that hands out that Lazy object itself, and one or more computed properties
 * that read .value through that function. A Lazy runs its lambda only when something first reads
 * .value. With the default synchronized mode, the string is made once and the same instance goes
 * to every later reader on any thread. Nothing here changes after it is built, and reads need no
 * set order. The direct lazy delegates and the two need-help functions near the end sit outside
 * this path.
 */
package app.analytics5

/**
 * ScreenKeys declares no instance members, so callers write ScreenKeys.TOP_NAV or
 * ScreenKeys.topNav. An instance made with ScreenKeys() has nothing of its own to read.
 */
class ScreenKeys {
    /**
     * The companion is set up on first access, and at that moment every private field holds a Lazy
     * that has not yet run its lambda. Loading the companion therefore evaluates no key; each key
     * is resolved on its own first read.
     */
    companion object {
        private val truecallerLoginBottomSheetLazy =
            lazy { "truecaller_login_bottom_sheet" }

        private val contactInputLazy =
            lazy { "contact_input" }

        /**
         * Every field below works the same way: lazy { ... } returns a Lazy<String> whose first
         * .value call runs the lambda and keeps the result, here "top_nav". Because the field is
         * private, outside code reaches it only through getTopNav() or the properties further
         * down.
         */
        private val topNavLazy =
            lazy { "top_nav" }
        /**
         * Returns the Lazy wrapper rather than the string, so a caller can pass it on or check
         * isInitialized() without forcing it. isInitialized() stays false until a reader such as
         * TOP_NAV or topNav has called .value.
         */
        fun getTopNav(): Lazy<String> = topNavLazy

        /**
         * Only UPDATE_DETAILS reads this key apart from the getter; there is no camelCase property
         * for it.
         */
        private val updateDetailsLazy =
            lazy { "update_details" }
        fun getUpdateDetails(): Lazy<String> = updateDetailsLazy

        private val gstInfoLazy =
            lazy { "gst_info" }
        fun getGstInfo(): Lazy<String> = gstInfoLazy

        private val verifyGstBottomSheetLazy =
            lazy { "verify_gst_bottom_sheet" }
        fun getVerifyGstBottomSheet(): Lazy<String> = verifyGstBottomSheetLazy

        private val gstUploadBottomSheetLazy =
            lazy { "gst_upload_bottom_sheet" }
        fun getGstUploadBottomSheet(): Lazy<String> = gstUploadBottomSheetLazy

        private val uploadSuccessBottomSheetLazy =
            lazy { "upload_success_bottom_sheet" }
        fun getUploadSuccessBottomSheet(): Lazy<String> = uploadSuccessBottomSheetLazy

        private val tanSuccessBottomSheetLazy =
            lazy { "tan_success_bottom_sheet" }
        fun getTanSuccessBottomSheet(): Lazy<String> = tanSuccessBottomSheetLazy

        private val tdsInfoLazy =
            lazy { "tds_info" }
        fun getTdsInfo(): Lazy<String> = tdsInfoLazy

        private val otpInputLazy =
            lazy { "otp_input" }

        /**
         * VIA_POINTS_DETAILS is the only property that reads this key; there is no camelCase alias
         * for it.
         */
        private val viaPointsDetailsLazy =
            lazy { "via_points_details" }
        fun getViaPointsDetails(): Lazy<String> = viaPointsDetailsLazy

        private val bottomNavLazy =
            lazy { "bottom_nav" }
        fun getBottomNav(): Lazy<String> = bottomNavLazy

        private val tripCountBottomSheetLazy =
            lazy { "trip_count_bottom_sheet" }
        fun getTripCountBottomSheet(): Lazy<String> = tripCountBottomSheetLazy

        private val kycDetailsLazy =
            lazy { "kyc_details" }
        fun getKycDetails(): Lazy<String> = kycDetailsLazy

        private val avgMonthlyTripLazy =
            lazy { "avg_monthly_trip" }
        fun getAvgMonthlyTrip(): Lazy<String> = avgMonthlyTripLazy

        private val passwordInputLazy =
            lazy { "password_input" }

        private val cxnTypeLazy =
            lazy { "cxn_type" }

        private val companyNameInputLazy =
            lazy { "company_name_input" }

        private val personalInfoLazy =
            lazy { "personal_info" }
        fun getPersonalInfo(): Lazy<String> = personalInfoLazy

        private val notificationPermissionLazy =
            lazy { "notification_permission" }
        fun getNotificationPermission(): Lazy<String> = notificationPermissionLazy

        private val addInputLazy =
            lazy { "add_input" }
        fun getAddInput(): Lazy<String> = addInputLazy

        private val accountDetailsLazy =
            lazy { "account_details" }
        fun getAccountDetails(): Lazy<String> = accountDetailsLazy

        /**
         * The field and getter use the name elveZo, but the stored key is "repeat_demand_cards".
         * Both REPEAT_DEMAND_CARDS and elveZoCards read it through getElveZoCards(), so editing
         * this literal changes what both return.
         */
        private val elveZoCardsLazy =
            lazy { "repeat_demand_cards" }
        fun getElveZoCards(): Lazy<String> = elveZoCardsLazy

        private val miscWidgetLazy =
            lazy { "misc_widget" }
        fun getMiscWidget(): Lazy<String> = miscWidgetLazy

        private val helpSupportLazy =
            lazy { "help_support" }
        fun getHelpSupport(): Lazy<String> = helpSupportLazy

        private val homepageToasterLazy =
            lazy { "homepage_toaster" }
        fun getHomepageToaster(): Lazy<String> = homepageToasterLazy

        private val savedAddLazy =
            lazy { "saved_add" }
        fun getSavedAdd(): Lazy<String> = savedAddLazy

        private val paymentPlanBannerLazy =
            lazy { "payment_plan_banner" }
        fun getPaymentPlanBanner(): Lazy<String> = paymentPlanBannerLazy

        private val mapViewLazy =
            lazy { "map_view" }
        fun getMapView(): Lazy<String> = mapViewLazy

        private val filterLazy =
            lazy { "filter" }
        fun getFilter(): Lazy<String> = filterLazy

        private val locationBottomSheetLazy =
            lazy { "location_bottom_sheet" }
        fun getLocationBottomSheet(): Lazy<String> = locationBottomSheetLazy

        private val vehicleInputLazy =
            lazy { "vehicle_input" }
        fun getVehicleInput(): Lazy<String> = vehicleInputLazy

        private val materialInputBottomSheetLazy =
            lazy { "material_input_bottom_sheet" }
        fun getMaterialInputBottomSheet(): Lazy<String> = materialInputBottomSheetLazy

        private val loadingTimeInputLazy =
            lazy { "loading_time_input" }

        /**
         * Stores "demand_details", which DEMAND_DETAILS and quareVex both read through
         * getQuareVex(). The two names therefore always yield the same string.
         */
        private val quareVexLazy =
            lazy { "demand_details" }
        fun getQuareVex(): Lazy<String> = quareVexLazy

        private val tripalPopupLazy =
            lazy { "tripal_popup" }

        /**
         * This literal ends in "bottomsheet" with no underscore before "sheet", the same spelling
         * as cancellationBottomsheetLazy just below and unlike most other keys here.
         */
        private val learnMoreCancellationBottomsheetLazy =
            lazy { "learn_more_cancellation_bottomsheet" }
        fun getLearnMoreCancellationBottomsheet(): Lazy<String> = learnMoreCancellationBottomsheetLazy

        /**
         * This is a separate key from cancellationBottomSheetLazy further down. This one yields
         * "cancellation_bottomsheet" and that one yields "cancellation_bottom_sheet", so the two
         * never compare equal. A rename must keep track of which callers use which.
         */
        private val cancellationBottomsheetLazy =
            lazy { "cancellation_bottomsheet" }
        fun getCancellationBottomsheet(): Lazy<String> = cancellationBottomsheetLazy

        private val confirmBookingLazy =
            lazy { "confirm_booking" }
        fun getConfirmBooking(): Lazy<String> = confirmBookingLazy

        private val cancelBottomSheetLazy =
            lazy { "cancel_bottom_sheet" }
        fun getCancelBottomSheet(): Lazy<String> = cancelBottomSheetLazy

        private val demandPreviewLazy =
            lazy { "demand_preview" }

        /**
         * Yields "loading_add_input", which is separate from the "add_input" held by addInputLazy.
         * LOADING_ADD_INPUT and ADD_INPUT therefore return different strings.
         */
        private val loadingAddInputLazy =
            lazy { "loading_add_input" }
        fun getLoadingAddInput(): Lazy<String> = loadingAddInputLazy

        /**
         * "billing_bottom_sheet" here and "billing_detail_bottom_sheet" in
         * billingDetailBottomSheetLazy are two keys, read through BILLING_BOTTOM_SHEET and
         * BILLING_DETAIL_BOTTOM_SHEET respectively.
         */
        private val billingBottomSheetLazy =
            lazy { "billing_bottom_sheet" }
        fun getBillingBottomSheet(): Lazy<String> = billingBottomSheetLazy

        /**
         * This key is separate from "bidding_overlay" further down. BIDDING_BOTTOM_SHEET and
         * BIDDING_OVERLAY read different fields.
         */
        private val biddingBottomSheetLazy =
            lazy { "bidding_bottom_sheet" }
        fun getBiddingBottomSheet(): Lazy<String> = biddingBottomSheetLazy

        private val demandCardsLazy =
            lazy { "demand_cards" }
        fun getDemandCards(): Lazy<String> = demandCardsLazy

        private val demandStageLazy =
            lazy { "demand_stage" }

        private val pocDetailingLazy =
            lazy { "poc_detailing" }
        fun getPocDetailing(): Lazy<String> = pocDetailingLazy

        private val addDetailsLazy =
            lazy { "add_details" }

        private val tripDetailsLazy =
            lazy { "trip_details" }
        fun getTripDetails(): Lazy<String> = tripDetailsLazy

        private val pmntLinkBottomSheetLazy =
            lazy { "pmnt_link_bottom_sheet" }
        fun getPmntLinkBottomSheet(): Lazy<String> = pmntLinkBottomSheetLazy

        /**
         * The three ewaybill keys differ in word order as well as content:
         * "ewaybill_wait_bottom_sheet", "ewaybill_not_found_bottom_sheet" and
         * "incorrect_ewaybill_bottom_sheet". A prefix match on "ewaybill_" finds only the first
         * two.
         */
        private val ewaybillWaitBottomSheetLazy =
            lazy { "ewaybill_wait_bottom_sheet" }
        fun getEwaybillWaitBottomSheet(): Lazy<String> = ewaybillWaitBottomSheetLazy

        private val biltiCreationBottomSheetLazy =
            lazy { "bilti_creation_bottom_sheet" }
        fun getBiltiCreationBottomSheet(): Lazy<String> = biltiCreationBottomSheetLazy

        private val ewaybillNotFoundBottomSheetLazy =
            lazy { "ewaybill_not_found_bottom_sheet" }
        fun getEwaybillNotFoundBottomSheet(): Lazy<String> = ewaybillNotFoundBottomSheetLazy

        private val incorrectEwaybillBottomSheetLazy =
            lazy { "incorrect_ewaybill_bottom_sheet" }
        fun getIncorrectEwaybillBottomSheet(): Lazy<String> = incorrectEwaybillBottomSheetLazy

        /**
         * This field pairs with cancellationBottomsheetLazy above. CANCELLATION_BOTTOM_SHEET reads
         * this one ("cancellation_bottom_sheet"), and CANCELLATION_BOTTOMSHEET reads the other
         * ("cancellation_bottomsheet").
         */
        private val cancellationBottomSheetLazy =
            lazy { "cancellation_bottom_sheet" }
        fun getCancellationBottomSheet(): Lazy<String> = cancellationBottomSheetLazy

        private val extraChargeBottomSheetLazy =
            lazy { "extra_charge_bottom_sheet" }
        fun getExtraChargeBottomSheet(): Lazy<String> = extraChargeBottomSheetLazy

        private val ratingBottomSheetLazy =
            lazy { "rating_bottom_sheet" }
        fun getRatingBottomSheet(): Lazy<String> = ratingBottomSheetLazy

        /**
         * "payment_sheet" here and "payment_bottomsheet" in the next field are two distinct keys.
         * PAYMENT_SHEET and PAYMENT_BOTTOMSHEET return them respectively.
         */
        private val paymentSheetLazy =
            lazy { "payment_sheet" }
        fun getPaymentSheet(): Lazy<String> = paymentSheetLazy

        private val paymentBottomsheetLazy =
            lazy { "payment_bottomsheet" }
        fun getPaymentBottomsheet(): Lazy<String> = paymentBottomsheetLazy

        /**
         * The literal is just "bottom_sheet". An equality check against it matches only that exact
         * text, not any of the longer keys that end in "_bottom_sheet".
         */
        private val bottomSheetLazy =
            lazy { "bottom_sheet" }
        fun getBottomSheet(): Lazy<String> = bottomSheetLazy

        private val demandUpdateLazy =
            lazy { "demand_update" }
        fun getDemandUpdate(): Lazy<String> = demandUpdateLazy

        private val extraChargePolicyPopupLazy =
            lazy { "extra_charge_policy_popup" }
        fun getExtraChargePolicyPopup(): Lazy<String> = extraChargePolicyPopupLazy

        private val priceDetailsLazy =
            lazy { "price_details" }
        fun getPriceDetails(): Lazy<String> = priceDetailsLazy

        private val tirpalPopupLazy =
            lazy { "tirpal_popup" }
        fun getTirpalPopup(): Lazy<String> = tirpalPopupLazy

        private val srBottomSheetLazy =
            lazy { "sr_bottom_sheet" }
        fun getSrBottomSheet(): Lazy<String> = srBottomSheetLazy

        private val tripListLazy =
            lazy { "trip_list" }
        fun getTripList(): Lazy<String> = tripListLazy

        private val ticketsListLazy =
            lazy { "tickets_list" }
        fun getTicketsList(): Lazy<String> = ticketsListLazy

        private val ticketBottomSheetLazy =
            lazy { "ticket_bottom_sheet" }
        fun getTicketBottomSheet(): Lazy<String> = ticketBottomSheetLazy

        private val issueListLazy =
            lazy { "issue_list" }
        fun getIssueList(): Lazy<String> = issueListLazy

        private val shareInvoiceBottomSheetLazy =
            lazy { "share_invoice_bottom_sheet" }
        fun getShareInvoiceBottomSheet(): Lazy<String> = shareInvoiceBottomSheetLazy

        private val extraChargeWidgetLazy =
            lazy { "extra_charge_widget" }
        fun getExtraChargeWidget(): Lazy<String> = extraChargeWidgetLazy

        private val qtyBottomSheetLazy =
            lazy { "qty_bottom_sheet" }
        fun getQtyBottomSheet(): Lazy<String> = qtyBottomSheetLazy

        /**
         * Three public names resolve here: UPLOAD_IMAGE, uploadImage and uploadImageScreen all
         * call getUploadImage(). All three return the one cached "upload_image" string.
         */
        private val uploadImageLazy =
            lazy { "upload_image" }
        fun getUploadImage(): Lazy<String> = uploadImageLazy

        private val itemListLazy =
            lazy { "item_list" }
        fun getItemList(): Lazy<String> = itemListLazy

        private val biddingOverlayLazy =
            lazy { "bidding_overlay" }
        fun getBiddingOverlay(): Lazy<String> = biddingOverlayLazy

        private val billingDetailBottomSheetLazy =
            lazy { "billing_detail_bottom_sheet" }
        fun getBillingDetailBottomSheet(): Lazy<String> = billingDetailBottomSheetLazy

        private val gstDetailsLazy =
            lazy { "gst_details" }
        fun getGstDetails(): Lazy<String> = gstDetailsLazy

        private val finalCancelBottomSheetLazy =
            lazy { "final_cancel_bottom_sheet" }
        fun getFinalCancelBottomSheet(): Lazy<String> = finalCancelBottomSheetLazy

        /**
         * "unloading_slot_info_bottom_sheet" and "unloading_slot_bottom_sheet" in the next field
         * are separate keys. Only the info key also has a camelCase property,
         * unloadingSlotInfoBottomSheet.
         */
        private val unloadingSlotInfoBottomSheetLazy =
            lazy { "unloading_slot_info_bottom_sheet" }
        fun getUnloadingSlotInfoBottomSheet(): Lazy<String> = unloadingSlotInfoBottomSheetLazy

        private val unloadingSlotBottomSheetLazy =
            lazy { "unloading_slot_bottom_sheet" }
        fun getUnloadingSlotBottomSheet(): Lazy<String> = unloadingSlotBottomSheetLazy

        /**
         * Apart from the getter, only the uppercase property CALL_POC_BTM_SHEET reads this key.
         */
        private val callPocBtmSheetLazy =
            lazy { "call_poc_btm_sheet" }
        fun getCallPocBtmSheet(): Lazy<String> = callPocBtmSheetLazy

        /**
         * The uppercase properties have a custom get() and no backing field, so each read calls
         * getTopNav().value again, and the Lazy is what makes those repeated reads cheap. For
         * example, reading TOP_NAV twice runs the lambda once and yields "top_nav" both times.
         * These are plain val, not const val, so they cannot go where a compile-time constant is
         * required, such as an annotation argument.
         */
        val TOP_NAV: String
            get() = ScreenKeys.getTopNav().value
        /**
         * Inside the companion the ScreenKeys. qualifier resolves to the same function an
         * unqualified getUpdateDetails() call would reach.
         */
        val UPDATE_DETAILS: String
            get() = ScreenKeys.getUpdateDetails().value
        val GST_INFO: String
            get() = ScreenKeys.getGstInfo().value
        val VERIFY_GST_BOTTOM_SHEET: String
            get() = ScreenKeys.getVerifyGstBottomSheet().value
        val GST_UPLOAD_BOTTOM_SHEET: String
            get() = ScreenKeys.getGstUploadBottomSheet().value
        val UPLOAD_SUCCESS_BOTTOM_SHEET: String
            get() = ScreenKeys.getUploadSuccessBottomSheet().value
        val TAN_SUCCESS_BOTTOM_SHEET: String
            get() = ScreenKeys.getTanSuccessBottomSheet().value
        val TDS_INFO: String
            get() = ScreenKeys.getTdsInfo().value
        val VIA_POINTS_DETAILS: String
            get() = ScreenKeys.getViaPointsDetails().value
        val BOTTOM_NAV: String
            get() = ScreenKeys.getBottomNav().value
        val TRIP_COUNT_BOTTOM_SHEET: String
            get() = ScreenKeys.getTripCountBottomSheet().value
        val KYC_DETAILS: String
            get() = ScreenKeys.getKycDetails().value
        val AVG_MONTHLY_TRIP: String
            get() = ScreenKeys.getAvgMonthlyTrip().value
        val PERSONAL_INFO: String
            get() = ScreenKeys.getPersonalInfo().value
        val NOTIFICATION_PERMISSION: String
            get() = ScreenKeys.getNotificationPermission().value
        val ADD_INPUT: String
            get() = ScreenKeys.getAddInput().value
        val ACCOUNT_DETAILS: String
            get() = ScreenKeys.getAccountDetails().value
        /**
         * The property name differs from the getter's name here, but the value does not.
         * REPEAT_DEMAND_CARDS yields "repeat_demand_cards" through getElveZoCards(), and renaming
         * that function requires this line and elveZoCards to follow.
         */
        val REPEAT_DEMAND_CARDS: String
            get() = ScreenKeys.getElveZoCards().value
        val MISC_WIDGET: String
            get() = ScreenKeys.getMiscWidget().value
        val HELP_SUPPORT: String
            get() = ScreenKeys.getHelpSupport().value
        val HOMEPAGE_TOASTER: String
            get() = ScreenKeys.getHomepageToaster().value
        val SAVED_ADD: String
            get() = ScreenKeys.getSavedAdd().value
        val PAYMENT_PLAN_BANNER: String
            get() = ScreenKeys.getPaymentPlanBanner().value
        val MAP_VIEW: String
            get() = ScreenKeys.getMapView().value
        val FILTER: String
            get() = ScreenKeys.getFilter().value
        val LOCATION_BOTTOM_SHEET: String
            get() = ScreenKeys.getLocationBottomSheet().value
        val VEHICLE_INPUT: String
            get() = ScreenKeys.getVehicleInput().value
        val MATERIAL_INPUT_BOTTOM_SHEET: String
            get() = ScreenKeys.getMaterialInputBottomSheet().value
        /**
         * DEMAND_DETAILS yields "demand_details" by way of getQuareVex(), so it shares its cached
         * value with the quareVex property.
         */
        val DEMAND_DETAILS: String
            get() = ScreenKeys.getQuareVex().value
        val LEARN_MORE_CANCELLATION_BOTTOMSHEET: String
            get() = ScreenKeys.getLearnMoreCancellationBottomsheet().value
        /**
         * Returns "cancellation_bottomsheet", which does not equal CANCELLATION_BOTTOM_SHEET's
         * "cancellation_bottom_sheet".
         */
        val CANCELLATION_BOTTOMSHEET: String
            get() = ScreenKeys.getCancellationBottomsheet().value
        val CONFIRM_BOOKING: String
            get() = ScreenKeys.getConfirmBooking().value
        val CANCEL_BOTTOM_SHEET: String
            get() = ScreenKeys.getCancelBottomSheet().value
        val LOADING_ADD_INPUT: String
            get() = ScreenKeys.getLoadingAddInput().value
        val BILLING_BOTTOM_SHEET: String
            get() = ScreenKeys.getBillingBottomSheet().value
        val BIDDING_BOTTOM_SHEET: String
            get() = ScreenKeys.getBiddingBottomSheet().value
        val DEMAND_CARDS: String
            get() = ScreenKeys.getDemandCards().value
        val POC_DETAILING: String
            get() = ScreenKeys.getPocDetailing().value
        val TRIP_DETAILS: String
            get() = ScreenKeys.getTripDetails().value
        val PMNT_LINK_BOTTOM_SHEET: String
            get() = ScreenKeys.getPmntLinkBottomSheet().value
        val EWAYBILL_WAIT_BOTTOM_SHEET: String
            get() = ScreenKeys.getEwaybillWaitBottomSheet().value
        val BILTI_CREATION_BOTTOM_SHEET: String
            get() = ScreenKeys.getBiltiCreationBottomSheet().value
        val EWAYBILL_NOT_FOUND_BOTTOM_SHEET: String
            get() = ScreenKeys.getEwaybillNotFoundBottomSheet().value
        val INCORRECT_EWAYBILL_BOTTOM_SHEET: String
            get() = ScreenKeys.getIncorrectEwaybillBottomSheet().value
        /**
         * Returns "cancellation_bottom_sheet", the underscored form, through
         * getCancellationBottomSheet() rather than getCancellationBottomsheet().
         */
        val CANCELLATION_BOTTOM_SHEET: String
            get() = ScreenKeys.getCancellationBottomSheet().value
        val EXTRA_CHARGE_BOTTOM_SHEET: String
            get() = ScreenKeys.getExtraChargeBottomSheet().value
        val RATING_BOTTOM_SHEET: String
            get() = ScreenKeys.getRatingBottomSheet().value
        val PAYMENT_SHEET: String
            get() = ScreenKeys.getPaymentSheet().value
        /**
         * Returns "payment_bottomsheet", a different string from PAYMENT_SHEET's "payment_sheet".
         */
        val PAYMENT_BOTTOMSHEET: String
            get() = ScreenKeys.getPaymentBottomsheet().value
        val BOTTOM_SHEET: String
            get() = ScreenKeys.getBottomSheet().value
        val DEMAND_UPDATE: String
            get() = ScreenKeys.getDemandUpdate().value
        val EXTRA_CHARGE_POLICY_POPUP: String
            get() = ScreenKeys.getExtraChargePolicyPopup().value
        val PRICE_DETAILS: String
            get() = ScreenKeys.getPriceDetails().value
        /**
         * Reads tirpalPopupLazy, so the value is "tirpal_popup".
         */
        val TIRPAL_POPUP: String
            get() = ScreenKeys.getTirpalPopup().value
        val SR_BOTTOM_SHEET: String
            get() = ScreenKeys.getSrBottomSheet().value
        val TRIP_LIST: String
            get() = ScreenKeys.getTripList().value
        val TICKETS_LIST: String
            get() = ScreenKeys.getTicketsList().value
        val TICKET_BOTTOM_SHEET: String
            get() = ScreenKeys.getTicketBottomSheet().value
        val ISSUE_LIST: String
            get() = ScreenKeys.getIssueList().value
        val SHARE_INVOICE_BOTTOM_SHEET: String
            get() = ScreenKeys.getShareInvoiceBottomSheet().value
        val EXTRA_CHARGE_WIDGET: String
            get() = ScreenKeys.getExtraChargeWidget().value
        val QTY_BOTTOM_SHEET: String
            get() = ScreenKeys.getQtyBottomSheet().value
        val UPLOAD_IMAGE: String
            get() = ScreenKeys.getUploadImage().value
        val ITEM_LIST: String
            get() = ScreenKeys.getItemList().value
        val BIDDING_OVERLAY: String
            get() = ScreenKeys.getBiddingOverlay().value
        val BILLING_DETAIL_BOTTOM_SHEET: String
            get() = ScreenKeys.getBillingDetailBottomSheet().value
        val GST_DETAILS: String
            get() = ScreenKeys.getGstDetails().value
        val FINAL_CANCEL_BOTTOM_SHEET: String
            get() = ScreenKeys.getFinalCancelBottomSheet().value
        val UNLOADING_SLOT_INFO_BOTTOM_SHEET: String
            get() = ScreenKeys.getUnloadingSlotInfoBottomSheet().value
        val UNLOADING_SLOT_BOTTOM_SHEET: String
            get() = ScreenKeys.getUnloadingSlotBottomSheet().value
        val CALL_POC_BTM_SHEET: String
            get() = ScreenKeys.getCallPocBtmSheet().value

        // Names that callers read under their camelCase form.
        val accountDetails: String get() = getAccountDetails().value
        /**
         * Each camelCase property is a second route to the same Lazy as its uppercase twin.
         * ADD_INPUT and addInput therefore return the very same cached String instance, not merely
         * equal copies.
         */
        val addInput: String get() = getAddInput().value
        val avgMonthlyTrip: String get() = getAvgMonthlyTrip().value
        val billingDetailBottomSheet: String get() = getBillingDetailBottomSheet().value
        val bottomNav: String get() = getBottomNav().value
        val cancelBottomSheet: String get() = getCancelBottomSheet().value
        val demandCards: String get() = getDemandCards().value
        /**
         * Returns "repeat_demand_cards", the same instance that REPEAT_DEMAND_CARDS returns.
         */
        val elveZoCards: String get() = getElveZoCards().value
        val extraChargeBottomSheet: String get() = getExtraChargeBottomSheet().value
        val extraChargeWidget: String get() = getExtraChargeWidget().value
        val filter: String get() = getFilter().value
        val finalCancelBottomSheet: String get() = getFinalCancelBottomSheet().value
        val gstInfo: String get() = getGstInfo().value
        val gstUploadBottomSheet: String get() = getGstUploadBottomSheet().value
        val helpSupport: String get() = getHelpSupport().value
        val homepageToaster: String get() = getHomepageToaster().value
        val issueList: String get() = getIssueList().value
        val itemList: String get() = getItemList().value
        val kycDetails: String get() = getKycDetails().value
        val loadingAddInput: String get() = getLoadingAddInput().value
        val locationBottomSheet: String get() = getLocationBottomSheet().value
        val materialInputBottomSheet: String get() = getMaterialInputBottomSheet().value
        val miscWidget: String get() = getMiscWidget().value
        val notificationPermission: String get() = getNotificationPermission().value
        val paymentPlanBanner: String get() = getPaymentPlanBanner().value
        val personalInfo: String get() = getPersonalInfo().value
        val pmntLinkBottomSheet: String get() = getPmntLinkBottomSheet().value
        val pocDetailing: String get() = getPocDetailing().value
        val qtyBottomSheet: String get() = getQtyBottomSheet().value
        /**
         * Returns "demand_details", the same instance that DEMAND_DETAILS returns.
         */
        val quareVex: String get() = getQuareVex().value
        val ratingBottomSheet: String get() = getRatingBottomSheet().value
        val savedAdd: String get() = getSavedAdd().value
        val shareInvoiceBottomSheet: String get() = getShareInvoiceBottomSheet().value
        val srBottomSheet: String get() = getSrBottomSheet().value
        val tanSuccessBottomSheet: String get() = getTanSuccessBottomSheet().value
        val tdsInfo: String get() = getTdsInfo().value
        val ticketBottomSheet: String get() = getTicketBottomSheet().value
        val ticketsList: String get() = getTicketsList().value
        val topNav: String get() = getTopNav().value
        /**
         * This property is delegated straight to lazy, with no private field or get...() function,
         * so no Lazy object for it can be reached from outside. "top_nav_bottom_nav" is its own
         * literal, not TOP_NAV and BOTTOM_NAV joined at read time.
         */
        val topNavBottomNav: String by lazy { "top_nav_bottom_nav" }
        val tripCountBottomSheet: String get() = getTripCountBottomSheet().value
        val tripDetails: String get() = getTripDetails().value
        /**
         * Uses the same direct-delegate form as topNavBottomNav and yields "trip_details_session".
         * It shares nothing with tripDetails, which still reads "trip_details" through
         * getTripDetails().
         */
        val tripDetailsSession: String by lazy { "trip_details_session" }
        val tripList: String get() = getTripList().value
        val unloadingSlotInfoBottomSheet: String get() = getUnloadingSlotInfoBottomSheet().value
        val uploadImage: String get() = getUploadImage().value
        /**
         * Goes through getUploadImage(), so it yields "upload_image", exactly what uploadImage and
         * UPLOAD_IMAGE return.
         */
        val uploadImageScreen: String get() = getUploadImage().value
        val uploadSuccessBottomSheet: String get() = getUploadSuccessBottomSheet().value
        val vehicleInput: String get() = getVehicleInput().value
        val verifyGstBottomSheet: String get() = getVerifyGstBottomSheet().value
        /**
         * This function is not backed by a Lazy in this object. It returns whatever
         * AppRoutes.NEED_HELP holds at the moment of each call, so its value and timing follow
         * AppRoutes rather than the caching used above.
         */
        fun getNeedHelp(): String = AppRoutes.NEED_HELP
        /**
         * Like getNeedHelp(), this reads AppRoutes.NEED_HELP_TRIPS on every call and keeps no copy
         * here.
         */
        fun getNeedHelpTrips(): String = AppRoutes.NEED_HELP_TRIPS
        /**
         * Reads getMapView().value, giving the same cached "map_view" string as MAP_VIEW.
         */
        val mapView: String get() = getMapView().value
    }
}
