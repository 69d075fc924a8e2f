/*
 * Holds the fixed string names of the app's screens and sheets as properties of a named companion
 * object, so callers read them without an instance. Each upper-case property uses a lazy delegate
 * whose initializer returns its literal, so the value is stored on first read and returned after
 * that. The camelCase block below stores nothing itself: each getter reads an upper-case property,
 * so both names yield the same string. Only demandUpdate and resetEvent hold their own lazy
 * strings.
 */
package app.analytics5

/**
 * Route names of the app's screens, each created lazily on first access.
 */
class AppRoutes {
    /**
     * Because the companion is named, Kotlin code can write AppRoutes.HOME_PAGE or
     * AppRoutes.RouteNames.HOME_PAGE. Without JvmStatic, Java code goes through the RouteNames
     * instance and generated getters such as getHOME_PAGE().
     */
    companion object RouteNames {
        /**
         * lazy defaults to synchronized mode, so the initializer runs once even when threads race,
         * and every read returns the literal. Delegated properties cannot be const, so these
         * values are not compile-time constants and cannot be used as annotation arguments.
         */
        val APP_LOGIN: String by lazy { "app_login" }
        val OTP_SCREEN: String by lazy { "otp_screen" }
        val LOGIN_VIA_PASSWORD: String by lazy { "login_via_password" }
        val SIGN_UP_HOME_PAGE: String by lazy { "sign_up_home_page" }
        val SIGN_UP_DETAILS: String by lazy { "sign_up_details" }
        val SIGN_UP_PERSONAL_INFO: String by lazy { "sign_up_personal_info" }
        val SIGN_UP_BUSINESS_CAT: String by lazy { "sign_up_business_cat" }
        val SIGN_UP_KYC_PAGE: String by lazy { "sign_up_kyc_page" }
        val SIGN_UP_SUCCESS_PAGE: String by lazy { "sign_up_success_page" }
        val SIGN_UP_LOAD_TYPE: String by lazy { "sign_up_load_type" }
        val UPDATE_PREVIEW: String by lazy { "update_preview" }
        /**
         * Every literal in this block is distinct, so each name maps to its own value; a new entry
         * that repeats an existing literal could not be told apart from it by string comparison.
         */
        val DEMAND_DETAIL_UPDATE_PREVIEW: String by lazy { "demand_detail_update_preview" }
        val TRIP_COUNT_BOTTOM_SHEET: String by lazy { "trip_count_bottom_sheet" }
        val NOTIFICATION_PERMISSION: String by lazy { "notification_permission" }
        val HOME_PAGE: String by lazy { "home_page" }
        val MY_ACCOUNT: String by lazy { "my_account" }
        val PERSONAL_INFO: String by lazy { "personal_info" }
        val BUSINESS_DETAILS: String by lazy { "business_details" }
        val KYC_DETAILS: String by lazy { "kyc_details" }
        val PAYMENT_PAGE: String by lazy { "payment_page" }
        /**
         * DUE_TRIPS_LISTING has no camelCase alias below. The same holds for SIGN_UP_HOME_PAGE,
         * SIGN_UP_DETAILS and several preview, date and demand entries, so these are reachable
         * only under their upper-case names.
         */
        val DUE_TRIPS_LISTING: String by lazy { "due_trips_listing" }
        /**
         * Nothing aliases ADD_SELECTION; jcpAddSelection below returns JCP_ADD_SELECTION, which is
         * the different value "jcp_add_selection".
         */
        val ADD_SELECTION: String by lazy { "add_selection" }
        val VIA_POINTS: String by lazy { "via_points" }
        val VIA_POINTS_LOCATION: String by lazy { "via_points_location" }
        val TRUCK_REQUIREMENT: String by lazy { "truck_requirement" }
        val DATE_SELECTION: String by lazy { "date_selection" }
        val DEMAND_CREATION: String by lazy { "demand_creation" }
        val CONFIRM_LOADING_LOCATION: String by lazy { "confirm_loading_location" }
        val SEARCH_LOADING_LOCATION: String by lazy { "search_loading_location" }
        val SAVE_LOADING_ADD: String by lazy { "save_loading_add" }
        val SAVE_UNLOADING_ADD: String by lazy { "save_unloading_add" }
        val DATE_TIME_CONFIRMATION: String by lazy { "date_time_confirmation" }
        val DEMAND_CONFIRMATION: String by lazy { "demand_confirmation" }
        val BOOKING_PREVIEW: String by lazy { "booking_preview" }
        val REPEAT_DEMAND: String by lazy { "repeat_demand" }
        val REPEAT_DEMAND_PREVIEW: String by lazy { "repeat_demand_preview" }
        val UPDATE_UNLOADING_ADD: String by lazy { "update_unloading_add" }
        val UPDATE_LOADING_ADD: String by lazy { "update_loading_add" }
        val MY_TRIPS: String by lazy { "my_trips" }
        val EXTRA_CHARGE_POLICY: String by lazy { "extra_charge_policy" }
        val JCP_ADD_SELECTION: String by lazy { "jcp_add_selection" }
        val JCP_TRUCK_REQUIREMENT: String by lazy { "jcp_truck_requirement" }
        val JCP: String by lazy { "jcp" }
        val SEARCHING_PRICE: String by lazy { "searching_price" }
        val PRICE_CONFIRMATION: String by lazy { "price_confirmation" }
        val SEARCHING_VEHICLE: String by lazy { "searching_vehicle" }
        val GOING_TO_LOAD: String by lazy { "going_to_load" }
        val AT_LOADING: String by lazy { "at_loading" }
        val IN_TRANSIT: String by lazy { "in_transit" }
        val AT_UNLOADING: String by lazy { "at_unloading" }
        val TRIP_END: String by lazy { "trip_end" }
        val NEED_HELP_TRIPS: String by lazy { "need_help_trips" }
        val NEED_HELP: String by lazy { "need_help" }
        val NEED_HELP_TRIP_DETAIL: String by lazy { "need_help_trip_detail" }
        val DMG_ADD_ITEMS: String by lazy { "dmg_add_items" }
        val DMG_SELECT_ITEMS: String by lazy { "dmg_select_items" }
        val DMG_UPLOAD_PICS: String by lazy { "dmg_upload_pics" }
        val ADD_BANK_DETAILS: String by lazy { "add_bank_details" }
        val NOTI_BOOKING_PREVIEW: String by lazy { "noti_booking_preview" }
        val ADD_SUBSIDIARY_GST: String by lazy { "add_subsidiary_gst" }
        /**
         * An entry added here gets no camelCase name unless a matching getter is also added to the
         * block below.
         */
        val RATING_BOTTOM_SHEET: String by lazy { "rating_bottom_sheet" }

        // Names that callers read under their camelCase form.
        val addBankDetails: String get() = ADD_BANK_DETAILS
        /**
         * Each getter runs on every access and forwards to its upper-case property. Changing an
         * upper-case literal therefore changes its alias as well.
         */
        val addSubsidiaryGst: String get() = ADD_SUBSIDIARY_GST
        val appLogin: String get() = APP_LOGIN
        val atLoading: String get() = AT_LOADING
        val atUnloading: String get() = AT_UNLOADING
        val bookingPreview: String get() = BOOKING_PREVIEW
        val businessDetails: String get() = BUSINESS_DETAILS
        /**
         * demandUpdate has no upper-case counterpart and holds its own lazy value "demand_update".
         * It is not the same as UPDATE_PREVIEW or DEMAND_DETAIL_UPDATE_PREVIEW.
         */
        val demandUpdate: String by lazy { "demand_update" }
        val dmgAddItems: String get() = DMG_ADD_ITEMS
        val dmgSelectItems: String get() = DMG_SELECT_ITEMS
        val dmgUploadPics: String get() = DMG_UPLOAD_PICS
        /**
         * elveZo and elveZoPreview forward to REPEAT_DEMAND and REPEAT_DEMAND_PREVIEW, so reading
         * elveZo yields "repeat_demand".
         */
        val elveZo: String get() = REPEAT_DEMAND
        val elveZoPreview: String get() = REPEAT_DEMAND_PREVIEW
        val extraChargePolicy: String get() = EXTRA_CHARGE_POLICY
        val goingToLoad: String get() = GOING_TO_LOAD
        val homePage: String get() = HOME_PAGE
        val inTransit: String get() = IN_TRANSIT
        val jcp: String get() = JCP
        val jcpAddSelection: String get() = JCP_ADD_SELECTION
        /**
         * jcpQuateVex returns JCP_TRUCK_REQUIREMENT ("jcp_truck_requirement"), while quateVex
         * below returns TRUCK_REQUIREMENT ("truck_requirement"). The two are different values.
         */
        val jcpQuateVex: String get() = JCP_TRUCK_REQUIREMENT
        val kycDetails: String get() = KYC_DETAILS
        val loginViaPassword: String get() = LOGIN_VIA_PASSWORD
        val myAccount: String get() = MY_ACCOUNT
        val myTrips: String get() = MY_TRIPS
        val needHelp: String get() = NEED_HELP
        val needHelpTripDetail: String get() = NEED_HELP_TRIP_DETAIL
        val needHelpTrips: String get() = NEED_HELP_TRIPS
        val notificationPermission: String get() = NOTIFICATION_PERMISSION
        val otpScreen: String get() = OTP_SCREEN
        val paymentPage: String get() = PAYMENT_PAGE
        val personalInfo: String get() = PERSONAL_INFO
        val priceConfirmation: String get() = PRICE_CONFIRMATION
        val quateVex: String get() = TRUCK_REQUIREMENT
        val ratingBottomSheet: String get() = RATING_BOTTOM_SHEET
        /**
         * Like demandUpdate, resetEvent holds its own lazy string "reset_event" and has no
         * upper-case form.
         */
        val resetEvent: String by lazy { "reset_event" }
        val saveLoadingAdd: String get() = SAVE_LOADING_ADD
        val saveUnloadingAdd: String get() = SAVE_UNLOADING_ADD
        val searchLoadingLocation: String get() = SEARCH_LOADING_LOCATION
        val searchingPrice: String get() = SEARCHING_PRICE
        val searchingVehicle: String get() = SEARCHING_VEHICLE
        val signUpBusinessCat: String get() = SIGN_UP_BUSINESS_CAT
        val signUpKycPage: String get() = SIGN_UP_KYC_PAGE
        val signUpLoadType: String get() = SIGN_UP_LOAD_TYPE
        val signUpPersonalInfo: String get() = SIGN_UP_PERSONAL_INFO
        val signUpSuccessPage: String get() = SIGN_UP_SUCCESS_PAGE
        val tripEnd: String get() = TRIP_END
        val updateLoadingAdd: String get() = UPDATE_LOADING_ADD
        val updateUnloadingAdd: String get() = UPDATE_UNLOADING_ADD
        val viaPointsLocation: String get() = VIA_POINTS_LOCATION
        val viaPoints: String get() = VIA_POINTS
    }
}
