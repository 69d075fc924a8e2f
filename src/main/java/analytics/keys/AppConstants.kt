/*
 * Holds the key strings, Int codes and one enum that the app uses for extras, notification
 * payloads, CTA actions, tabs and request codes, all nested under AppConstants. Most values are
 * lazy delegates: the first read of each runs its block once and later reads return the cached
 * value, while the plain vals are set when the companion initialises. The camelCase getters and
 * the READER object add no values of their own; each re-reads a companion constant, so changing a
 * value at its source reaches every alias. ContactChannel, ApiConfig and BottomMenu keep their
 * values in interface companions.
 */
package analytics.keys

import app.deeplink.DeepLinkKey

/**
 * The class has no instance state; callers reach everything through its companion
 * (AppConstants.ACTION) or its nested objects and interfaces.
 */
class AppConstants {

    companion object {
    /**
     * A plain val, not lazy, so it is set as soon as the companion object initialises.
     */
    val CUSTOMER_CARE_NUMBER = "5550100000"
    /**
     * by lazy uses the synchronized default mode, so the first read from any thread runs the block
     * once and every later read returns the cached value; unlike const val, these values cannot be
     * used as annotation arguments.
     */
    val NA by lazy{ "NA"}
    val FLAVOUR_LIVE_VER by lazy{ "flavordlsah_live" }

    val CONSIGNER_CODE by lazy{ "consigner_code" }
    val ENABLE_REPEAT_FLOW by lazy{ "enable_repeat_flow" }
    val ACTION by lazy{ "action" }
    val FROM_NOTIFICATION by lazy{ "from_notification" }
    val ACTION_DATA by lazy{ "action_data" }
    val CHANNEL_ID by lazy{ "channel_id" }
    val PRE_CHANNEL_ID by lazy{ "pre_channel_id" }
    val POST_CHANNEL_ID by lazy{ "post_channel_id" }
    val TEMPLATE_NAME by lazy{ "template_name" }
    val TEMPLATE_ID by lazy{ "template_id" }
    val NEED_BILTI by lazy{ "need_bilti" }
    val NOTIFICATION_ID by lazy{ "notification_id" }
    // the key ActivityRaiseIssue reads its DemandInfo under
    val DEMAND_INOFO by lazy{ "demand_info" }
    /**
     * Unlike the lazy keys, this runs when the companion initialises, so the first use of any
     * companion member also reads DeepLinkKey.DEMAND_ID.
     */
    val DEMAND_ID = DeepLinkKey.DEMAND_ID.mask
    val LANE_NAME by lazy{ "lane_name" }
    val AMOUNT_LABEL by lazy{ "amount_label" }
    val POSITIVE_LABEL by lazy{ "positive_label" }
    val NEGATIVE_LABEL by lazy{ "negative_label" }
    val TRUCK_ICON_URL by lazy{ "truck_icon_url" }
    val TRUCK_TYPE by lazy{ "truck_type" }
    val AMOUNT by lazy{ "amount" }
    val NOTIFICATION_CHANNEL_ID by lazy{ "notification_channel_id" }
    val NOTIFICATION_ACTION_TYPE by lazy{ "notification_action_type" }
    /**
     * Holds the same string as NOTIFICATION_ID, so a value put under either key is found under the
     * other.
     */
    val NOTIFIATION_ID by lazy{ "notification_id" }
    val TEMPLATE by lazy{ "template" }
    /**
     * Kotlin string equality is case-sensitive, so these match only "Success" and "Failed" written
     * exactly so.
     */
    val PAYMENT_STATUS_SUCCESS by lazy{ "Success" }
    val PAYMENT_STATUS_FAILED by lazy{ "Failed" }
    val ITEM_ACTION_SHARE_INVOICE by lazy{ 1001 }
    private val LOADING by lazy{ "loading" }
    val USER_FLOW_TYPE by lazy{ "user_flow_type" }
    val LOCATION_TYPE by lazy{ "location_type" }
    val HELP_LIST by lazy{ "help_list" }
    val HELP_SUPPORT by lazy{ "help_support" }
    val HELP_SUPPORT_V2 by lazy{ "help_support_v2" }
    val PAGE_TYPE by lazy{ "page_type" }
    val WEB_URL by lazy{ "web_url" }
    val WEB_DATA by lazy{ "web_data" }
    val WEB_TITLE by lazy{ "web_title" }
    /**
     * The value differs from the name ("web_subtitle_title"); READER.getWebSubTitle returns it, so
     * a writer and a reader must both use this constant rather than retyping the key.
     */
    val WEB_SUB_TITLE by lazy{ "web_subtitle_title" }
    val DEMAND_STATUS by lazy{ "demand_status" }
    val DOC_TYPE by lazy{ "doc_type" }
    val PENDING_AMOUNT by lazy{ "pending_amount" }
    val FIRST_TIME_EXPRESS_DELIVERY by lazy{ "first_time_express_delivery" }
    val FIRST_TIME_EXTRA_TRIPAL by lazy{ "first_time_extra_tripal" }
    val FIRST_TIME_SPECIAL_REQ by lazy{ "first_time_special_requirement" }
    val FIRST_TIME_DEDICATED_TRUCKS by lazy{ "first_time_dedicated_trucks" }
    /**
     * Notification action strings; confirmBookingAction and cancelBookingAction in this companion,
     * and the READER actionNt properties, return these same values.
     */
    val ACTION_NT_CONFIRM_BOOKING by lazy{ "confirm_booking" }
    val ACTION_NT_CANCEL_BOOKING by lazy{ "cancel_booking" }
    val ACTION_NT_VIEW_BIDDING_QUOTE by lazy{ "view_bidding_quotes" }
    val ACTION_NT_DISMISS by lazy{ "dismiss" }
    val ACTION_FULL_SCREEN by lazy{ "full_screen_notification" }
    val FULL_SCREEN_NOTIFICATION_ID by lazy{ 1111 }
    val URL by lazy{ "url" }
    val EVENT_SOURCE by lazy{ "event_source" }
    val SHOW_TOOLBAR by lazy{ "show_toolbar" }
    private val DEMAND_CANCELLATION by lazy{ "demand_cancellation" }
    val SELECTED_REASON by lazy{ "selected_reason" }
    val POLICIES_DATA by lazy{ "policies_data" }
    val DEMAND_CANCELLATION_INFO by lazy{ "demand_cancellation_info" }
    val TICKET_DETAILS by lazy{ "ticket_details" }
    val CALL_US by lazy{ "call_us" }
    val ADVANCE_PAYMENT_DETAILS by lazy{ "advance_payment_details" }
    val ADDRESS_TYPE by lazy{ "address_type" }
    val EXTRA_CHARGES_POLICY by lazy{ "extra_charges_policy" }
    val OUTSTANDING_PAYMENT by lazy{ "OutstandingPayment" }
    val VPA_DETAILS by lazy{ "vpa_details" }
    /**
     * Kept apart from DEMAND_ID, which comes from DeepLinkKey; a value written under one and read
     * under the other is found only if both hold the same string.
     */
    val DEMAND_ID_KEY by lazy{ "demand_id" }
    /**
     * A value, not a key: DEMAND_TRIP_STATE and TRIP_STATE both hold "Ongoing".
     */
    val DEMAND_TRIP_STATE by lazy{ "Ongoing" }
    val QUOTATION_ID_KEY by lazy{ "quotation_id" }
    val TRIP_STATE by lazy{ "Ongoing" }
    val TRIP_CHOICE by lazy{ "tripChoice" }
    /**
     * A String "0", not an Int, so it has to be parsed before any arithmetic.
     */
    val TRIP_COUNT_SELECTED by lazy{ "0" }
    val STATE by lazy{ "state" }
    val DIALOG_DATA by lazy{ "dialog_data" }
    val DEMAND_EDIT by lazy{ "demand_edit" }
    val IS_EDIT by lazy{ "is_edit" }
    val EDIT_TYPE by lazy{ "edit_type" }
    val BILLING_ACCOUNTS by lazy{ "billing_accounts" }
    val ADD_SUB_GST by lazy{ "add_subsidiary_gst" }
    /**
     * Bundle keys compare exactly, so the mixed case in "old_Date_time" has to be matched as
     * written.
     */
    val OLD_DATE_TIME by lazy{ "old_Date_time" }
    val GET_PLACES_DATA by lazy{ "places_data" }
    val DEFAULT_PAYMENT_AMOUNT by lazy{ "default_payment_amount" }
    val IS_PRICE_CHECK by lazy{ "is_price_check" }
    val DEMAND_LIST by lazy{ "demand_list" }
    val COACH_MARK by lazy{ "coach_mark" }
    val COUNT by lazy{ "count" }
    val IS_CANCELLATION_FLOW by lazy{ "is_cancellation_flow" }
    /**
     * Four consecutive codes, 100 to 103, which READER exposes as sufficientBalance,
     * insufficientBalance and updateSlots.
     */
    val SUFFICIENT_BALANCE by lazy{ 100 }
    val INSUFFICIENT_BALANCE by lazy{ 101 }
    val UPDATE_SLOTS by lazy{ 102 }
    val PAY_BY_TRIP_END by lazy{ 103 }
    val ORIGIN by lazy{ "origin" }
    val LATITUDE by lazy{ "latitude" }
    val LONGITUDE by lazy{ "longitude" }
    /**
     * Equal to INSUFFICIENT_BALANCE (both 101); where both codes can arrive in one place, the
     * number alone does not say which was meant.
     */
    val REQUEST_CHECK_SETTINGS by lazy{ 101 }
    /** Which end of the route a place search is for (start: loading point, end: unloading point). */
    val startType = 0
    val endType = 1
    val IS_MY_TRIP by lazy{ "is_my_trip" }
    val STATUS by lazy{ "status" }
    val CTA_DEMAND_DETAIL by lazy{ "d_detail" }
    val CTA_BOOK_AGAIN by lazy{ "book_again" }
    val CTA_RATING by lazy{ "d_rate" }
    val CTA_DEMAND_CONFIRM by lazy{ "d_confirm" }
    val CTA_DEMAND_TRACK by lazy{ "d_track" }
    val CTA_CARD_DETAIL by lazy{ "card_detail" }
    val CTA_CHANGE_VEHICLE by lazy{ "change_vehicle" }
    val CTA_MODIFY_TIME_SLOT by lazy{ "modify_time_slot" }
    val CTA_CANCEL_DEMAND by lazy{ "cancel_demand" }
    val MODIFY_BOOKING by lazy{ "modify_booking" }
    val MODIFY_TRUCK_TYPE by lazy{ "modify_truck_type" }
    val MODIFY_VIA_POINT by lazy{ "modify_viapoint" }
    val BOOK_ANOTHER_VEHICLE by lazy{ "book_another_vehicle" }
    val CHANGE_IN_TRUCK_TYPE by lazy{ "change_in_truck_type" }
    val VIA_POINT_NOT_ADDED by lazy{ "via_point_not_added" }
    val TAB_ACTIVE by lazy{ "Active" }
    val TAB_COMPLETED by lazy{ "Completed" }
    val SHARE_BUTTON_BROADCAST by lazy{ "SHARE_BUTTON_BROADCAST" }
    val IS_EXPANDED by lazy{ "is_expanded" }
    val POSITION by lazy{ "position" }
    val IS_INSURED by lazy{ "is_insured" }
    /**
     * Unlike most keys here, the value is upper case ("IS_TRIPAL").
     */
    val IS_TRIPAL by lazy{ "IS_TRIPAL" }
    val UPDATE_FRAGMENT by lazy{ "update_fragment" }
    val SEARCHING_PRICE by lazy{ "searching_price" }
    val SEARCHING_VEHICLE by lazy{ "searching_vehicle" }
    val PRICE_FOUND by lazy{ "price_found" }
    val KEY_QUOTES by lazy{ "QUOTES" }
    val DECLINE_REASONS by lazy{ "DECLINE_REASONS" }
    val PENDING_EXPENSE by lazy{ "pendingExpense" }
    val UN_LOADING_REQUEST by lazy{ "unLoadingRequest" }
    /**
     * Ints 0 to 5, read both through the camelCase getters below and through READER.
     */
    val ACTION_ZERO by lazy{ 0 }
    val ACTION_ONE by lazy{ 1 }
    val ACTION_TWO by lazy{ 2 }
    val ACTION_THREE by lazy{ 3 }
    val ACTION_FOUR by lazy{ 4 }
    val ACTION_FIVE by lazy{ 5 }
    val GOOD by lazy{ "Good" }
    val BAD by lazy{ "Bad" }
    val INPUT by lazy{ "input" }
    val SELECT by lazy{ "select" }
    private val HELP_SECTION by lazy{ "help_section" }
    val SETTLE_TDS_AMOUNT by lazy{ "settle_tds_amount" }
    val TDS_MAPPING_SUCCESS by lazy{ "tds_mapping_success" }
    val SUBMIT_PRODUCT_PLAN by lazy{ "submit_product_plan" }
    private val CHAT_BOT by lazy{ "ChatBot" }
    private val SUB_PAYMENT_PLAN by lazy{ "PaymentSubProduct" }
    val PAYMENT_TERM_CONSENT by lazy{ "PaymentTermConsent" }
    private val PAYMENT_PAGE by lazy{ "PaymentPage" }
    val ROUTE by lazy{ "routeTo" }
    val UTM_SOURCE by lazy{ "utm_source" }
    val PAYMENT_CYCLE by lazy{ "PaymentCycle" }
    val CYCLE by lazy{ "cycle" }
    /**
     * The getter newDemandId returns DeviceIdKey(), not this value.
     */
    val NEW_DEMAND_ID by lazy{ "device_id" }
    val ACCOUNT_PAGE_TYPE by lazy{ "account_page_type" }
    val BILLING_INPUT_RESPONSE by lazy{ "billing_input_response" }
    val BILLING_TYPE by lazy{ "billing_type" }
    val KYC_DEMAND_CREATION by lazy{ "kyc_demand_creation" }
    val KYC by lazy{ "kyc" }
    val BUSINESS_DETAILS by lazy{ "business_details" }
    val PERSONAL_INFO by lazy{ "personal_info" }
    /**
     * Not the same key as ADD_SUB_GST ("add_subsidiary_gst"); the two are not interchangeable.
     */
    val ADD_SUBSIDIARY_GST by lazy{ "Add_SubsidiaryLabel" }
    val UPDATE_CHANGES by lazy{ "update_changes" }
    private val ADD_VIA_ADDRESS by lazy{ "add_via_address" }
    val ADDRESS_LIST by lazy{ "address_list" }
    val VEHICLE_EDIT by lazy{ "vehicle_edit" }
    val TIME_EDIT by lazy{ "timeEdit" }
    val BID_ID by lazy{ "bid_id" }
    val ADD_GST_LABEL by lazy{ "+ Add GST" }
    /** Query key of a due-payment link: the payment cycle, which PaymentCycleHandler reads as "cycle". */
    val DUE_PAYMENT_KEY by lazy{ "cycle" }
    /**
     * Re-reads DUE_PAYMENT_KEY, so it is always equal to CYCLE ("cycle").
     */
    val duePaymentKey get() = DUE_PAYMENT_KEY
    val PAYMENT_TYPE by lazy{ 0 }
    /** Rows and tabs of the demand-detail sections, in GalraTro's order: Tracking, LR & POD, Freight & Invoices. */
    val mapItemPosition = 0
    val lrItemPosition = 1
    val freightItemPosition = 2
    /**
     * Each tab shares its number with the matching row position: lrItemPosition and lrTab are both
     * 1, freight is 2 in both.
     */
    val trackingTab = 0
    val lrTab = 1
    val freightTab = 2
    /** Actions of a cancellation reason's CTA. */
    val cancelCta = "CANCEL"
    val cancelAndRepostCta = "CANCEL_AND_REPOST"
    val changeTimeCta = "CHANGE_TIME"
    val feedbackCta = "FEEDBACK"
    /** Options of the advance-payment sheet. */
    val onlinePaymentType = 0
    val walletPaymentType = 1
    val changeTimePaymentType = 2
    val offlinePaymentType = 3
    /**
     * Returns onlinePaymentType, 0, which is also the value of PAYMENT_TYPE.
     */
    fun defaultAdvancePaymentMode() = onlinePaymentType
    /**
     * The getter names the object by its full package path, because inside this companion the bare
     * name PaymentConstants refers to this property.
     */
    val PaymentConstants get() = analytics.keys.PaymentConstants
    val confirmBookingAction get() = ACTION_NT_CONFIRM_BOOKING
    val cancelBookingAction get() = ACTION_NT_CANCEL_BOOKING
    val editDemandAction get() = DEMAND_EDIT
    val actionKey get() = ACTION
    /** Read by the add-money screen as its default amount. */
    val rechargeAmountKey get() = DEFAULT_PAYMENT_AMOUNT
    val paymentInfoKey by lazy{ "payment_info" }
    /** The broadcast that TripMapViewHolder listens to. */
    val shareStateAction get() = SHARE_BUTTON_BROADCAST
    /**
     * Returns IS_EXPANDED ("is_expanded"), the key paired with shareStateAction.
     */
    val shareExpandedKey get() = IS_EXPANDED
    /** Input type of a truck that the app suggested, and the quote source of a price check. */
    fun inputTypeSuggested() = "SUGGESTED"
    fun sourceCheckPrice() = 1

    // The camelCase names that callers use for the constants above.
    @get:JvmName("getHelpSupportV2Caps")
    val HelpSupportV2 get() = HELP_SUPPORT_V2
    val PriceFound get() = PRICE_FOUND
    val SearchingPrice get() = SEARCHING_PRICE
    val SearchingVehicle get() = SEARCHING_VEHICLE
    val action get() = ACTION
    val actionData get() = ACTION_DATA
    val actionFive get() = ACTION_FIVE
    val actionFour get() = ACTION_FOUR
    val actionOne get() = ACTION_ONE
    val actionThree get() = ACTION_THREE
    val actionTwo get() = ACTION_TWO
    val actionZero get() = ACTION_ZERO
    val addressList get() = ADDRESS_LIST
    val amount get() = AMOUNT
    val amountLabel get() = AMOUNT_LABEL
    val businessDetails get() = BUSINESS_DETAILS
    val channelId get() = CHANNEL_ID
    val consignerCode get() = CONSIGNER_CODE
    val count get() = COUNT
    val demandEdit get() = DEMAND_EDIT
    val demandId get() = DEMAND_ID
    /**
     * Returns DEMAND_ID, the DeepLinkKey value, the same as demandId; it does not return
     * DEMAND_ID_KEY.
     */
    val demandIdKey get() = DEMAND_ID
    val demandList get() = DEMAND_LIST
    val eventSource get() = EVENT_SOURCE
    val extraChargesPolicy get() = EXTRA_CHARGES_POLICY
    val firstTimeExpressDelivery get() = FIRST_TIME_EXPRESS_DELIVERY
    val firstTimeDedicatedTrucks get() = FIRST_TIME_DEDICATED_TRUCKS
    val firstTimeExtraTripal get() = FIRST_TIME_EXTRA_TRIPAL
    val firstTimeSpecialReq get() = FIRST_TIME_SPECIAL_REQ
    val fromNotification get() = FROM_NOTIFICATION
    val helpList get() = HELP_LIST
    val helpSupport get() = HELP_SUPPORT
    val helpSupportV2 get() = HELP_SUPPORT_V2
    val input get() = INPUT
    val isEdit get() = IS_EDIT
    val isMyTrip get() = IS_MY_TRIP
    val isPriceCheck get() = IS_PRICE_CHECK
    val itemActionShareInvoice get() = ITEM_ACTION_SHARE_INVOICE
    val keyQuotes get() = KEY_QUOTES
    val kyc get() = KYC
    val kycDemandCreation get() = KYC_DEMAND_CREATION
    val laneName get() = LANE_NAME
    val locationType get() = LOCATION_TYPE
    val needBilti get() = NEED_BILTI
    val negativeLabel get() = NEGATIVE_LABEL
    /**
     * Calls DeviceIdKey() on each read instead of returning NEW_DEMAND_ID.
     */
    val newDemandId get() = DeviceIdKey()
    val notificationActionType get() = NOTIFICATION_ACTION_TYPE
    val notificationChannelId get() = NOTIFICATION_CHANNEL_ID
    val notificationId get() = NOTIFICATION_ID
    val outstandingPayment get() = OUTSTANDING_PAYMENT
    val pageType get() = PAGE_TYPE
    val paymentCycle get() = PAYMENT_CYCLE
    val paymentStatusFailed get() = PAYMENT_STATUS_FAILED
    val personalInfo get() = PERSONAL_INFO
    val position get() = POSITION
    val positiveLabel get() = POSITIVE_LABEL
    val postChannelId get() = POST_CHANNEL_ID
    val quotationIdKey get() = QUOTATION_ID_KEY
    val route get() = ROUTE
    val select get() = SELECT
    val settleTdsAmount get() = SETTLE_TDS_AMOUNT
    val showToolbar get() = SHOW_TOOLBAR
    val state get() = STATE
    val submitProductPlan get() = SUBMIT_PRODUCT_PLAN
    val tdsMappingSuccess get() = TDS_MAPPING_SUCCESS
    val templateId get() = TEMPLATE_ID
    val templateName get() = TEMPLATE_NAME
    val truckIconUrl get() = TRUCK_ICON_URL
    val truckType get() = TRUCK_TYPE
    val unLoadingRequest get() = UN_LOADING_REQUEST
    val url get() = URL
    val userFlowType get() = USER_FLOW_TYPE
    val utmSource get() = UTM_SOURCE
    val vpaDetails get() = VPA_DETAILS
    /**
     * Renamed on the JVM because the demandIdKey property already compiles to getDemandIdKey; in
     * Kotlin, demandIdKey gives DEMAND_ID while getDemandIdKey() gives DEMAND_ID_KEY, so the two
     * spellings can yield different keys.
     */
    @JvmName("demandIdKeyValue") fun getDemandIdKey() = DEMAND_ID_KEY
    /**
     * No property named placesData exists in the companion, so this keeps its plain JVM name.
     */
    fun getPlacesData() = GET_PLACES_DATA

        /**
         * Declaration order fixes ordinal and values() order: ACCOUNT_SETTING is 0 and
         * ACCOUNT_WALLET is 1, so reordering changes both.
         */
        enum class AccountPageType {
            ACCOUNT_SETTING, ACCOUNT_WALLET
        }
    }

    /** The constants under the names that screens read them by. */
    object READER {
        /**
         * Every getter here qualifies with AppConstants, because READER declares names such as
         * ACTION_ONE itself and an unqualified name would resolve to the READER property and read
         * itself. Several aliases return one value: DEMAND_ID, demandId and detailsDemandId all
         * return AppConstants.DEMAND_ID.
         */
        val ACTION_ONE get() = AppConstants.ACTION_ONE
        val ACTION_TWO get() = AppConstants.ACTION_TWO
        val ACTION_ZERO get() = AppConstants.ACTION_ZERO
        val BILLING_TYPE get() = AppConstants.BILLING_TYPE
        val DEMAND_ID get() = AppConstants.DEMAND_ID
        val action get() = AppConstants.ACTION
        val actionNtCancelBooking get() = AppConstants.ACTION_NT_CANCEL_BOOKING
        val actionNtConfirmBooking get() = AppConstants.ACTION_NT_CONFIRM_BOOKING
        val actionNtViewBiddingQuote get() = AppConstants.ACTION_NT_VIEW_BIDDING_QUOTE
        val actionOne get() = AppConstants.ACTION_ONE
        val addressList get() = AppConstants.ADDRESS_LIST
        val addressListKey get() = AppConstants.ADDRESS_LIST
        val advancePaymentDetails get() = AppConstants.ADVANCE_PAYMENT_DETAILS
        val bidId get() = AppConstants.BID_ID
        val buttonLabel get() = AppConstants.ADD_GST_LABEL
        val callUs get() = AppConstants.CALL_US
        val channelId get() = AppConstants.CHANNEL_ID
        val coachMark get() = AppConstants.COACH_MARK
        val ctaBookAgain get() = AppConstants.CTA_BOOK_AGAIN
        val ctaCardDetail get() = AppConstants.CTA_CARD_DETAIL
        val ctaDemandConfirm get() = AppConstants.CTA_DEMAND_CONFIRM
        val ctaDemandDetail get() = AppConstants.CTA_DEMAND_DETAIL
        val ctaDemandTrack get() = AppConstants.CTA_DEMAND_TRACK
        val ctaRating get() = AppConstants.CTA_RATING
        val demandEdit get() = AppConstants.DEMAND_EDIT
        val demandId get() = AppConstants.DEMAND_ID
        /**
         * Unlike the companion's demandIdKey, this returns DEMAND_ID_KEY.
         */
        val demandIdKey get() = AppConstants.DEMAND_ID_KEY
        val detailsDemandId get() = AppConstants.DEMAND_ID
        val eventSource get() = AppConstants.EVENT_SOURCE
        val flavourLiveVer get() = AppConstants.FLAVOUR_LIVE_VER
        val fullScreenNotificationId get() = AppConstants.FULL_SCREEN_NOTIFICATION_ID
        val input get() = AppConstants.INPUT
        val insufficientBalance get() = AppConstants.INSUFFICIENT_BALANCE
        val isEdit get() = AppConstants.IS_EDIT
        val isInsured get() = AppConstants.IS_INSURED
        val isMyTrip get() = AppConstants.IS_MY_TRIP
        val isTripal get() = AppConstants.IS_TRIPAL
        val itemActionShareInvoice get() = AppConstants.ITEM_ACTION_SHARE_INVOICE
        val keyQuotes get() = AppConstants.KEY_QUOTES
        val kycDemandCreation get() = AppConstants.KYC_DEMAND_CREATION
        val latitude get() = AppConstants.LATITUDE
        val longitude get() = AppConstants.LONGITUDE
        val notificationActionType get() = AppConstants.NOTIFICATION_ACTION_TYPE
        val origin get() = AppConstants.ORIGIN
        val paymentType get() = AppConstants.PAYMENT_TYPE
        val placesData get() = AppConstants.GET_PLACES_DATA
        val position get() = AppConstants.POSITION
        val postChannelId get() = AppConstants.POST_CHANNEL_ID
        val preChannelId get() = AppConstants.PRE_CHANNEL_ID
        val quotationIdKey get() = AppConstants.QUOTATION_ID_KEY
        val requestCheckSettings get() = AppConstants.REQUEST_CHECK_SETTINGS
        val showToolbar get() = AppConstants.SHOW_TOOLBAR
        val status get() = AppConstants.STATUS
        val sufficientBalance get() = AppConstants.SUFFICIENT_BALANCE
        val tabActive get() = AppConstants.TAB_ACTIVE
        val tabCompleted get() = AppConstants.TAB_COMPLETED
        val template get() = AppConstants.TEMPLATE
        val templateId get() = AppConstants.TEMPLATE_ID
        val tripChoice get() = AppConstants.TRIP_CHOICE
        val tripCountSelected get() = AppConstants.TRIP_COUNT_SELECTED
        val tripState get() = AppConstants.TRIP_STATE
        val truckType get() = AppConstants.TRUCK_TYPE
        val updateFragment get() = AppConstants.UPDATE_FRAGMENT
        val updateSlots get() = AppConstants.UPDATE_SLOTS
        val url get() = AppConstants.URL
        val userFlowType get() = AppConstants.USER_FLOW_TYPE
        val vehicleEdit get() = AppConstants.VEHICLE_EDIT
        /**
         * ADD_VIA_ADDRESS is private to the companion, but private companion members are visible
         * throughout the containing class, nested objects included, so this getter can read it.
         */
        val viaResultKey get() = AppConstants.ADD_VIA_ADDRESS
        val webData get() = AppConstants.WEB_DATA
        val webTitle get() = AppConstants.WEB_TITLE
        val webUrl get() = AppConstants.WEB_URL
        fun getAccountPageType() = AppConstants.ACCOUNT_PAGE_TYPE
        @JvmName("actionValue") fun getAction() = AppConstants.ACTION
        fun getAmount() = AppConstants.AMOUNT
        fun getAmountLabel() = AppConstants.AMOUNT_LABEL
        fun getDefaultPaymentAmount() = AppConstants.DEFAULT_PAYMENT_AMOUNT
        @JvmName("demandIdValue") fun getDemandId() = AppConstants.DEMAND_ID
        fun getDemandStatus() = AppConstants.DEMAND_STATUS
        fun getDocType() = AppConstants.DOC_TYPE
        @JvmName("isMyTripValue") fun getIsMyTrip() = AppConstants.IS_MY_TRIP
        @JvmName("keyQuotesValue") fun getKeyQuotes() = AppConstants.KEY_QUOTES
        fun getLaneName() = AppConstants.LANE_NAME
        fun getNeedBilti() = AppConstants.NEED_BILTI
        fun getNegativeLabel() = AppConstants.NEGATIVE_LABEL
        /**
         * Returns NOTIFIATION_ID, which holds the same string as NOTIFICATION_ID.
         */
        fun getNotifiationId() = AppConstants.NOTIFIATION_ID
        @JvmName("notificationActionTypeValue") fun getNotificationActionType() = AppConstants.NOTIFICATION_ACTION_TYPE
        fun getNotificationChannelId() = AppConstants.NOTIFICATION_CHANNEL_ID
        fun getPaymentCycle() = AppConstants.PAYMENT_CYCLE
        fun getPaymentStatusFailed() = AppConstants.PAYMENT_STATUS_FAILED
        fun getPaymentStatusSuccess() = AppConstants.PAYMENT_STATUS_SUCCESS
        fun getPendingAmount() = AppConstants.PENDING_AMOUNT
        @JvmName("positionValue") fun getPosition() = AppConstants.POSITION
        fun getPositiveLabel() = AppConstants.POSITIVE_LABEL
        @JvmName("templateIdValue") fun getTemplateId() = AppConstants.TEMPLATE_ID
        fun getTruckIconUrl() = AppConstants.TRUCK_ICON_URL
        @JvmName("truckTypeValue") fun getTruckType() = AppConstants.TRUCK_TYPE
        @JvmName("urlValue") fun getUrl() = AppConstants.URL
        @JvmName("webDataValue") fun getWebData() = AppConstants.WEB_DATA
        fun getWebSubTitle() = AppConstants.WEB_SUB_TITLE
        @JvmName("webTitleValue") fun getWebTitle() = AppConstants.WEB_TITLE
        @JvmName("webUrlValue") fun getWebUrl() = AppConstants.WEB_URL
    }

/**
 * Each value is a prefix that a number or text is appended to: TELEPHONE and SMS are URI schemes,
 * WHATSAPP ends in a phone= query parameter awaiting the number, and WHATSAPP_MSG ends in a slash
 * before a path segment.
 */
interface ContactChannel {
    companion object {
        val SMS by lazy { "sms:" }
        val WHATSAPP by lazy { "https://api.whatsapp.com/send?phone=" }
        val TELEPHONE by lazy { "tel:" }
        val WHATSAPP_MSG by lazy { "https://wa.me/" }
    }
}

/**
 * The interface declares no members; its companion holds the values, read as ApiConfig.PREF_NAME.
 * STAGING is 1 and PRODUCTION is 0, so code that stores or compares an environment index has to
 * use these Ints.
 */
interface ApiConfig {
    companion object {
        val ONE_BUILD_URL_INDEX by lazy { "oneBuildUrlIndex" }
        val PREF_NAME by lazy { "app_pref" }
        val APIRY_URL by lazy { "https://mock-api.example/v1/" }
        val STAGING by lazy { 1 }
        val PRODUCTION by lazy { 0 }
    }
}

/**
 * Tab keys of the bottom menu; each value is lower case with underscores, for example "my_trips".
 */
interface BottomMenu {
    companion object {
        val BOTTOM_MENU_HOME by lazy { "home" }
        val BOTTOM_MENU_ACCOUNT by lazy { "account" }
        val BOTTOM_MENU_MYTRIP by lazy { "my_trips" }
        val BOTTOM_MENU_PAYMENT by lazy { "payment" }
        val BOTTOM_MENU_PTL by lazy { "ptl" }
        /** What a navigation listener opens under a demand's detail screen: the trips tab. */
        val demandDetailUrl get() = BOTTOM_MENU_MYTRIP
        /** Event source of the part-truck (PTL) booking banner. */
        val partTruckUrl get() = BOTTOM_MENU_PTL
    }

    /**
     * The tab keys under the names the bottom menu and the dashboard use; the wallet is the
     * payment tab.
     */
    object labels {
        /**
         * labels sits inside BottomMenu, so the companion's constants resolve here without
         * qualification; homeLabel repeats bottomMenuHome and walletLabel repeats
         * bottomMenuPayment.
         */
        val bottomMenuHome get() = BOTTOM_MENU_HOME
        val bottomMenuAccount get() = BOTTOM_MENU_ACCOUNT
        val bottomMenuMytrip get() = BOTTOM_MENU_MYTRIP
        val bottomMenuPayment get() = BOTTOM_MENU_PAYMENT
        val bottomMenuPtl get() = BOTTOM_MENU_PTL
        val homeLabel get() = BOTTOM_MENU_HOME
        val walletLabel get() = BOTTOM_MENU_PAYMENT
    }
}
}
