/*
 * Provides a fixed catalogue of lowercase snake_case string keys as properties on one companion
 * object, plus a second set of properties that return those same strings under other names. Each
 * uppercase constant is a `by lazy` property whose block returns one literal; the block runs on
 * the first read and the result is cached. The alias properties further down have no backing
 * field. Every read of an alias runs a getter that reads its lazy target, so an alias and its
 * target always yield the same string. No member takes input or holds mutable state, and members
 * can be read in any order.
 */
package app.analytics5

class AppStrings {
    /**
     * Initializing the companion creates every Lazy delegate at once, but each string block runs
     * only on the first read of its own property. A delegated property cannot be const, so none of
     * these values can be used where Kotlin requires a compile-time constant, such as an
     * annotation argument.
     */
    companion object {

        /**
         * Each lazy uses the default synchronized mode, so if several threads race on the first
         * read, the block still runs once and all of them get the same cached string. Every later
         * read goes through the delegate's getValue rather than a plain field load.
         */
        val V1_SCREEN_VIEW: String by lazy { "v1_screen_view" }
        val V1_USE_TRUECALLER: String by lazy { "v1_use_truecaller" }
        val V1_TERMS_CONDITION: String by lazy { "v1_terms_condition" }
        val V1_BACK_BTN: String by lazy { "v1_back_btn" }
        val V1_COMPANY_NAME: String by lazy { "v1_company_name" }
        /**
         * Throughout this block, each uppercase constant holds its own name written in lowercase,
         * so V1_REPEAT_WIDGET holds "v1_repeat_widget". Keeping that pairing lets a maintainer
         * find a key's property by searching for the string. Any edited value must also stay
         * distinct from every other literal here, because anything that compares these strings
         * would treat two equal values as one key.
         */
        val V1_REPEAT_WIDGET: String by lazy { "v1_repeat_widget" }
        val V1_COMPLETE_KYC: String by lazy { "v1_complete_kyc" }
        val V1_CXN_NAME: String by lazy { "v1_cxn_name" }
        val V1_EMAIL: String by lazy { "v1_email" }
        val V1_NEXT_BTN: String by lazy { "v1_next_btn" }
        val V1_SUBMIT_BTN: String by lazy { "v1_submit_btn" }
        val V1_MODIFY_BTN: String by lazy { "v1_modify_btn" }
        val V1_CHANGE_BOOKING_BTN: String by lazy { "v1_change_booking_btn" }
        val V1_UPDATE_PREVIEW: String by lazy { "v1_update_preview" }
        val V1_TAN_SUCCESS_BOTTOM_SHEET: String by lazy { "v1_tan_success_bottom_sheet" }
        val V1_GET_BILTI_BTN: String by lazy { "v1_get_bilti_btn" }
        val V1_INCORRECT_EWAYBILL_BOTTOM_SHEET: String by lazy { "v1_incorrect_ewaybill_bottom_sheet" }
        val V1_MY_ACCNT: String by lazy { "v1_my_accnt" }
        val V1_KYC_GST: String by lazy { "v1_kyc_gst" }
        val V1_PERSONAL_INFO: String by lazy { "v1_personal_info" }
        val V1_BUSINESS_DETAILS: String by lazy { "v1_business_details" }
        val V1_UPLOAD_SUCCESS: String by lazy { "v1_upload_success" }
        val V1_REMOVE_DOC_BTN: String by lazy { "v1_remove_doc_btn" }
        val V1_PAYMENT_PLAN_BANNER: String by lazy { "v1_payment_plan_banner" }
        val V1_GST_BTN: String by lazy { "v1_gst_btn" }
        val V1_UPLOAD_GST_BTN: String by lazy { "v1_upload_gst_btn" }
        val V1_DUPLICATE_GST_WIDGET: String by lazy { "v1_duplicate_gst_widget" }
        /**
         * Private members like this one are visible only inside AppStrings and its companion.
         * Outside code can read such a value only where a public member returns it, as
         * dueAmountEvent does for V1_PAY_DUE.
         */
        private val V1_PROCEED_BTN: String by lazy { "v1_proceed_btn" }
        val V1_UPLOAD_GST_BOTTOM_SHEET: String by lazy { "v1_upload_gst_bottom_sheet" }
        val V1_UPLOAD_DOC_BTN: String by lazy { "v1_upload_doc_btn" }
        /**
         * Making a constant private removes its Companion getter from the API seen by Kotlin and
         * Java. Callers that named it then fail to compile rather than receiving some other value.
         */
        private val V1_VERIFY_GST_BOTTOM_SHEET: String by lazy { "v1_verify_gst_bottom_sheet" }
        val V1_INCOME_TAX_BTN: String by lazy { "v1_income_tax_btn" }
        val V1_GST_INPUT: String by lazy { "v1_gst_input" }
        val V1_SAVE_BTN: String by lazy { "v1_save_btn" }
        val V1_EDIT_BTN: String by lazy { "v1_edit_btn" }
        val V1_PAY_BTN: String by lazy { "v1_pay_btn" }
        val V1_CLOSE_BTN: String by lazy { "v1_close_btn" }
        /**
         * V1_CANCEL_BOOKING_BTN ("v1_cancel_booking_btn") is a separate key from V1_CANCEL_BOOKING
         * further down. Swapping one for the other changes the string a caller receives.
         */
        val V1_CANCEL_BOOKING_BTN: String by lazy { "v1_cancel_booking_btn" }
        val V1_PAY_NOW_BTN: String by lazy { "v1_pay_now_btn" }
        val V1_SHARE_NOW_BTN: String by lazy { "v1_share_now_btn" }
        val V1_PAY_AT_TRIP_END_BTN: String by lazy { "v1_pay_at_trip_end_btn" }
        val V1_WALLET_BAL: String by lazy { "v1_wallet_bal" }
        val V1_CHOOSE_PLAN_BTN: String by lazy { "v1_choose_plan_btn" }
        val V1_PMNT_MODE_WIDGET: String by lazy { "v1_pmnt_mode_widget" }
        val V1_NOTIFICATION_ENABLED: String by lazy { "v1_notification_enabled" }
        val V1_BILTI_CREATION_BOTTOM_SHEET: String by lazy { "v1_bilti_creation_bottom_sheet" }
        val V1_EWAYBILL_NOT_FOUND_BOTTOM_SHEET: String by lazy { "v1_ewaybill_not_found_bottom_sheet" }
        val V1_YES_BTN: String by lazy { "v1_yes_btn" }
        val V1_NO_BTN: String by lazy { "v1_no_btn" }
        val V1_NOT_NOW: String by lazy { "v1_not_now" }
        /**
         * V1_LOADING_ADD and V1_UNLOADING_ADD have edit, save and update variants further down,
         * each with its own literal. No member here builds a key by joining strings, so every new
         * variant needs its own constant.
         */
        val V1_LOADING_ADD: String by lazy { "v1_loading_add" }
        val V1_UNLOADING_ADD: String by lazy { "v1_unloading_add" }
        val V1_VIEW_ALL: String by lazy { "v1_view_all" }
        val V1_MY_TRIPS: String by lazy { "v1_my_trips" }
        val V1_MY_TRIPS_PTL: String by lazy { "v1_my_trips_ptl" }
        /**
         * The five private keys from here through V1_VIEW_ISSUE follow the same lazy pattern. Of
         * these, only V1_PAY_DUE is returned by a public alias, namely dueAmountEvent.
         */
        private val V1_HOME: String by lazy { "v1_home" }
        private val V1_JUST_CHECK_PRICE: String by lazy { "v1_just_check_price" }
        private val V1_PAY_DUE: String by lazy { "v1_pay_due" }
        private val V1_PTL_BOOK: String by lazy { "v1_ptl_book" }
        private val V1_VIEW_ISSUE: String by lazy { "v1_view_issue" }
        val V1_CALL_US: String by lazy { "v1_call_us" }
        val V1_VIA_POINT_ADDITION: String by lazy { "v1_via_point_addition" }
        val V1_CURRENT_ADD: String by lazy { "v1_current_add" }
        /**
         * V1_SAVED_ADDRES and V1_SAVED_ADD further down are different keys with different
         * literals, "v1_saved_addres" and "v1_saved_add". The spelling of each must be kept as
         * written, because picking one over the other changes the returned string.
         */
        val V1_SAVED_ADDRES: String by lazy { "v1_saved_addres" }
        val V1_CONTINUE_BTN: String by lazy { "v1_continue_btn" }
        val V1_FROM_API: String by lazy { "v1_from_api" }
        val V1_TO_API: String by lazy { "v1_to_api" }
        val V1_MAP_VIEW: String by lazy { "v1_map_view" }
        val V1_ENTER_LOCATION: String by lazy { "v1_enter_location" }
        val V1_FILTER: String by lazy { "v1_filter" }
        val V1_ADD_SELECT: String by lazy { "v1_add_select" }
        val V1_VIA_API: String by lazy { "v1_via_api" }
        val V1_SELECT_MATERIAL: String by lazy { "v1_select_material" }
        val V1_VEH_BODY_TYPE: String by lazy { "v1_veh_body_type" }
        val V1_VEH_TONNAGE_SUBMIT: String by lazy { "v1_veh_tonnage_submit" }
        val V1_VEH_SIZE: String by lazy { "v1_veh_size" }
        val V1_VEH_BODY_SUB_TYPE: String by lazy { "v1_veh_body_sub_type" }
        val V1_SPECIAL_REQ: String by lazy { "v1_special_req" }
        val V1_SR_INFO_SHEET: String by lazy { "v1_sr_info_sheet" }
        val V1_SPECIAL_REQ_CHECK: String by lazy { "v1_special_req_check" }
        val V1_NEED_OPEN_DAALA: String by lazy { "v1_need_open_daala" }
        val V1_SR_INFO_CHECK: String by lazy { "v1_sr_info_check" }
        val V1_TAT_INPUT: String by lazy { "v1_tat_input" }
        val V1_SPECIAL_REQ_SUBMIT: String by lazy { "v1_special_req_submit" }
        val V1_GOT_IT_BTN: String by lazy { "v1_got_it_btn" }
        val V1_DEDUCT_TDS_BTN: String by lazy { "v1_deduct_tds_btn" }
        val V1_KYC_INCOME_TAX: String by lazy { "v1_kyc_income_tax" }
        val V1_VEH_HEIGHT: String by lazy { "v1_veh_height" }
        private val V1_VEH_EXTRA_HEIGHT: String by lazy { "v1_veh_extra_height" }
        val V1_DATE_SELECTION: String by lazy { "v1_date_selection" }
        val V1_CHECK_PRICE: String by lazy { "v1_check_price" }
        val V1_MATERIAL_DETAILS: String by lazy { "v1_material_details" }
        val V1_SELECT_DATE: String by lazy { "v1_select_date" }
        val V1_EDIT_ADD: String by lazy { "v1_edit_add" }
        val V1_EDIT_MATERIAL: String by lazy { "v1_edit_material" }
        val V1_EDIT_VEH_TYPE: String by lazy { "v1_edit_veh_type" }
        val V1_EDIT_LOADING_DATE: String by lazy { "v1_edit_loading_date" }
        val V1_SPECIAL_REQ_INFO: String by lazy { "v1_special_req_info" }
        val V1_ADDITION_TIRPAL: String by lazy { "v1_addition_tirpal" }
        val V1_BOOK_TRUCK: String by lazy { "v1_book_truck" }
        val V1_TIRPAL_POPUP: String by lazy { "v1_tirpal_popup" }
        val V1_I_UNDERSTAND: String by lazy { "v1_i_understand" }
        val V1_RECENTER: String by lazy { "v1_recenter" }
        val V1_SHARE_LOC: String by lazy { "v1_share_loc" }
        val V1_CREATE_TICKET: String by lazy { "v1_create_ticket" }
        val V1_CONFIRM_BOOKING: String by lazy { "v1_confirm_booking" }
        /**
         * getCancelEventName() at the end of the companion returns this property. Editing this
         * literal therefore changes that function's result as well, while V1_CANCEL_BOOKING_BTN
         * and V1_CANCEL_DEMAND are unaffected.
         */
        val V1_CANCEL_BOOKING: String by lazy { "v1_cancel_booking" }
        private val V1_CONFIRM_CANCELLATION: String by lazy { "v1_confirm_cancellation" }
        val V1_REASON_SELECTED: String by lazy { "v1_reason_selected" }
        /**
         * The literal keeps the spelling "deslected". The alias reasonDeselected reads this
         * property, so callers of the alias receive "v1_reason_deslected" exactly, and the two
         * must be changed together if either changes.
         */
        val V1_REASON_DESLECTED: String by lazy { "v1_reason_deslected" }
        val V1_CANCEL_BOTTOM_SHEET: String by lazy { "v1_cancel_bottom_sheet" }
        val V1_CANCEL_BOOKING_CLOSE: String by lazy { "v1_cancel_booking_close" }
        val V1_CANCEL_BOTTOM_SHEET_CLOSE: String by lazy { "v1_cancel_bottom_sheet_close" }
        val V1_SEARCH_LOC: String by lazy { "v1_search_loc" }
        val V1_CURRENT_LOC: String by lazy { "v1_current_loc" }
        val V1_ADD_INPUT_BTN: String by lazy { "v1_add_input_btn" }
        val V1_SAVED_LOC: String by lazy { "v1_saved_loc" }
        val V1_CHANGE_ADD: String by lazy { "v1_change_add" }
        val V1_ADD_POC: String by lazy { "v1_add_poc" }
        val V1_SAVE_ADDRESS_BOOK: String by lazy { "v1_save_address_book" }
        val V1_EDIT_LOADING_ADD: String by lazy { "v1_edit_loading_add" }
        val V1_EDIT_UNLOADING_ADD: String by lazy { "v1_edit_unloading_add" }
        val V1_EDIT_ELT: String by lazy { "v1_edit_elt" }
        val V1_OPT_INSURANCE: String by lazy { "v1_opt_insurance" }
        val V1_OPT_EXTRA_CHARGE_POLICY: String by lazy { "v1_opt_extra_charge_policy" }
        val V1_SELECT_BILLING_DETAILS: String by lazy { "v1_select_billing_details" }
        val V1_CONFIRM_BTN: String by lazy { "v1_confirm_btn" }
        val V1_RATING: String by lazy { "v1_rating" }
        val V1_CONTACT_BOOK: String by lazy { "v1_contact_book" }
        val V1_DEMAND_DETAIL: String by lazy { "v1_demand_detail" }
        val V1_EXTRA_CHARGE_POLICY: String by lazy { "v1_extra_charge_policy" }
        val V1_SELECT_DEMAND: String by lazy { "v1_select_demand" }
        val V1_EDIT_SR_BTN: String by lazy { "v1_edit_sr_btn" }
        val V1_SAVED_ADD: String by lazy { "v1_saved_add" }
        private val V1_VEH_TONNAGE_INPUT: String by lazy { "v1_veh_tonnage_input" }
        val V1_EDIT_VEH: String by lazy { "v1_edit_veh" }
        val V1_EST_PRICE: String by lazy { "v1_est_price" }
        val V1_BACK_TO_HOME: String by lazy { "v1_back_to_home" }
        val V1_BOOK_NOW: String by lazy { "v1_book_now" }
        val V1_ADDRESS_BAR: String by lazy { "v1_address_bar" }
        val V1_APP_LOGIN: String by lazy { "v1_app_login" }
        val V1_OTP_SCREEN: String by lazy { "v1_otp_screen" }
        val V1_LOGIN_VIA_PASSWORD: String by lazy { "v1_login_via_password" }
        /**
         * These two sign-up keys and V1_DUE_TRIPS_LISTING below are private and have no alias in
         * the lower block. They can therefore be read only from inside this companion.
         */
        private val V1_SIGN_UP_HOME_PAGE: String by lazy { "v1_sign_up_home_page" }
        private val V1_SIGN_UP_DETAILS: String by lazy { "v1_sign_up_details" }
        val V1_NOTIFICATION_PERMISSION: String by lazy { "v1_notification_permission" }
        val V1_HOME_PAGE: String by lazy { "v1_home_page" }
        private val V1_DUE_TRIPS_LISTING: String by lazy { "v1_due_trips_listing" }
        val V1_ADD_SELECTION: String by lazy { "v1_add_selection" }
        val V1_VIA_POINTS: String by lazy { "v1_via_points" }
        val V1_VIA_POINTS_LOCATION: String by lazy { "v1_via_points_location" }
        val V1_TRUCK_REQUIREMENT: String by lazy { "v1_truck_requirement" }
        val V1_DEMAND_CREATION: String by lazy { "v1_demand_creation" }
        /**
         * Nothing in this companion ties these keys to each other or to an order of use. Each one
         * is read on its own, and any sequence between them is up to the callers.
         */
        val V1_PRICE_CONFIRMATION: String by lazy { "v1_price_confirmation" }
        val V1_PRICE_AVAILABLE: String by lazy { "v1_price_available" }
        val V1_SEARCHING_PRICE: String by lazy { "v1_searching_price" }
        val V1_CONFIRM_LOADING_LOCATION: String by lazy { "v1_confirm_loading_location" }
        val V1_SEARCH_LOADING_LOCATION: String by lazy { "v1_search_loading_location" }
        val V1_SAVE_LOADING_ADD: String by lazy { "v1_save_loading_add" }
        val V1_SAVE_UNLOADING_ADD: String by lazy { "v1_save_unloading_add" }
        val V1_DATE_TIME_CONFIRMATION: String by lazy { "v1_date_time_confirmation" }
        val V1_DEMAND_CONFIRMATION: String by lazy { "v1_demand_confirmation" }
        val V1_BOOKING_PREVIEW: String by lazy { "v1_booking_preview" }
        val V1_SEARCHING_VEHICLE: String by lazy { "v1_searching_vehicle" }
        val V1_UPDATE_UNLOADING_ADD: String by lazy { "v1_update_unloading_add" }
        val V1_UPDATE_LOADING_ADD: String by lazy { "v1_update_loading_add" }
        val V1_GOING_TO_LOAD: String by lazy { "v1_going_to_load" }
        val V1_AT_LOADING: String by lazy { "v1_at_loading" }
        val V1_IN_TRANSIT: String by lazy { "v1_in_transit" }
        val V1_AT_UNLOADING: String by lazy { "v1_at_unloading" }
        val V1_TRIP_END: String by lazy { "v1_trip_end" }
        val V1_REPEAT_DEMAND: String by lazy { "v1_repeat_demand" }
        val V1_REPEAT_DEMAND_PREVIEW: String by lazy { "v1_repeat_demand_preview" }
        val V1_JCP_ADD_SELECTION: String by lazy { "v1_jcp_add_selection" }
        val V1_JCP_TRUCK_REQUIREMENT: String by lazy { "v1_jcp_truck_requirement" }
        /**
         * V1_JCP shares its prefix with the two keys above it. The aliases jcp, jcpAddSelection
         * and jcpQuateVex read V1_JCP, V1_JCP_ADD_SELECTION and V1_JCP_TRUCK_REQUIREMENT
         * respectively.
         */
        val V1_JCP: String by lazy { "v1_jcp" }
        val V1_CLOSE_ISSUE: String by lazy { "v1_close_issue" }
        val V1_TRIP_TICKETS: String by lazy { "v1_trip_tickets" }
        val V1_HYPERLINK: String by lazy { "v1_hyperlink" }
        val V1_SELECT_ISSUE: String by lazy { "v1_select_issue" }
        val V1_NEED_HELP: String by lazy { "v1_need_help" }
        val V1_PRSNL_INFO_BTN: String by lazy { "v1_prsnl_info_btn" }
        val V1_BUSN_DTLS_BTN: String by lazy { "v1_busn_dtls_btn" }
        val V1_KYC_BTN: String by lazy { "v1_kyc_btn" }
        val V1_ADDRESS_BOOK: String by lazy { "v1_address_book" }
        val V1_POLICIES: String by lazy { "v1_policies" }
        val V1_WALLET: String by lazy { "v1_wallet" }
        val V1_ACCNT_SETTINGS: String by lazy { "v1_accnt_settings" }
        /**
         * The literal is "v1_help_suport" exactly as written, and the alias helpSuport returns it
         * unchanged.
         */
        val V1_HELP_SUPORT: String by lazy { "v1_help_suport" }
        val V1_ISSUE_SELECT: String by lazy { "v1_issue_select" }
        val V1_CHAT_WITH_US: String by lazy { "v1_chat_with_us" }
        val V1_SHARE_ALL_INVOICES: String by lazy { "v1_share_all_invoices" }
        private val V1_SHARE_INVOICE: String by lazy { "v1_share_invoice" }
        val V1_ENTER_MAIL: String by lazy { "v1_enter_mail" }
        val V1_DOCS_SELECTED: String by lazy { "v1_docs_selected" }
        val V1_SHARE_METHOD: String by lazy { "v1_share_method" }
        /**
         * V1_SHARE_NOW ("v1_share_now") and V1_SHARE_NOW_BTN ("v1_share_now_btn") are distinct
         * keys, exposed as shareNow and shareNowBtn. V1_SUBMIT and V1_SUBMIT_BTN are split the
         * same way, exposed as submit and submitBtn.
         */
        val V1_SHARE_NOW: String by lazy { "v1_share_now" }
        val V1_TDS_CLICK: String by lazy { "v1_tds_click" }
        val V1_WIDGET_VIEW: String by lazy { "v1_widget_view" }
        val V1_VIEW_EXTRA_CHARGE: String by lazy { "v1_view_extra_charge" }
        val V1_REJECT_BTN: String by lazy { "v1_reject_btn" }
        val V1_APPROVE_BTN: String by lazy { "v1_approve_btn" }
        val V1_BIDDING_BOTTOM_SHEET: String by lazy { "v1_bidding_bottom_sheet" }
        val V1_QUOTE_CLICK: String by lazy { "v1_quote_click" }
        val V1_CONFIRM_PRICE: String by lazy { "v1_confirm_price" }
        val V1_SWIPE_RATE_LIST: String by lazy { "v1_swipe_rate_list" }
        val V1_CANCEL_BTN: String by lazy { "v1_cancel_btn" }
        val V1_ADD_GST: String by lazy { "v1_add_gst" }
        val V1_INVOICE_BOTTOM_SHEET: String by lazy { "v1_invoice_bottom_sheet" }
        val V1_SHARE_PMNT_LINK: String by lazy { "v1_share_pmnt_link" }
        val V1_PMNT_LINK_BOTTOM_SHEET: String by lazy { "v1_pmnt_link_bottom_sheet" }
        private val V1_DAMAGE_QUANTITY: String by lazy { "v1_damage_quantity" }
        val V1_UPLOAD_CROSS: String by lazy { "v1_upload_cross" }
        val V1_ADD_ITEM: String by lazy { "v1_add_item" }
        val V1_UPLOAD_BTN: String by lazy { "v1_upload_btn" }
        val V1_QTY_DONE: String by lazy { "v1_qty_done" }
        val V1_SUBMIT: String by lazy { "v1_submit" }
        val V1_SEARCH: String by lazy { "v1_search" }
        val V1_SEARCH_CROSS: String by lazy { "v1_search_cross" }
        val V1_REJECT_EXPENSE_BTN: String by lazy { "v1_reject_expense_btn" }
        val V1_BILLING_DETAIL_BOTTOM_SHEET: String by lazy { "v1_billing_detail_bottom_sheet" }
        val V1_ADD_SUBSIDIARY_GST: String by lazy { "v1_add_subsidiary_gst" }
        val V1_PAYMENT_DUE: String by lazy { "v1_payment_due" }
        val V1_BOTTOM_SHEET_VIEW: String by lazy { "v1_bottom_sheet_view" }
        val V1_PAYMENT_BOTTOMSHEET: String by lazy { "v1_payment_bottomsheet" }
        val V1_BILLING_MODE: String by lazy { "v1_billing_mode" }
        /**
         * V1_VIEW_BREAKUP and V1_CANCELLATION_POLICY are private, so only code inside this
         * companion can read them.
         */
        private val V1_VIEW_BREAKUP: String by lazy { "v1_view_breakup" }
        private val V1_CANCELLATION_POLICY: String by lazy { "v1_cancellation_policy" }
        val V1_CHANGE_VEHICLE: String by lazy { "v1_change_vehicle" }
        val V1_MODIFY_SLOT: String by lazy { "v1_modify_slot" }
        val V1_CANCEL_DEMAND: String by lazy { "v1_cancel_demand" }
        val V1_FINAL_CANCEL_BOTTOM_SHEET: String by lazy { "v1_final_cancel_bottom_sheet" }
        val V1_CANCEL_YES: String by lazy { "v1_cancel_yes" }
        val V1_CANCEL_NO: String by lazy { "v1_cancel_no" }
        val V1_VIEW_SIMILAR_BOOKING: String by lazy { "v1_view_similar_booking" }
        val V1_CONTINUE_CHECK_PRICE: String by lazy { "v1_continue_check_price" }
        val V1_DUPLICATE_DEMAND_RESTRICTION: String by lazy { "v1_duplicate_demand_restriction" }
        val V1_EDIT_PRICE: String by lazy { "v1_edit_price" }
        val V1_BILTI_NOT_RECVD_BTN: String by lazy { "v1_bilti_not_recvd_btn" }
        val V1_EWAYBILL_WAIT_BOTTOM_SHEET: String by lazy { "v1_ewaybill_wait_bottom_sheet" }
        val V1_APPT_UNLOADING: String by lazy { "v1_appt_unloading" }
        val V1_APPT_UNLOADING_INFO: String by lazy { "v1_appt_unloading_info" }
        val V1_UNLOADING_SLOT_INFO_BOTTOM_SHEET: String by lazy { "v1_unloading_slot_info_bottom_sheet" }
        val V1_SELECT_SLOT: String by lazy { "v1_select_slot" }
        val V1_UNLOADING_SLOT_BOTTOM_SHEET: String by lazy { "v1_unloading_slot_bottom_sheet" }
        /**
         * These three call_driver keys are the only constants here without the v1_ prefix, so
         * anything that selects keys by that prefix would leave them out. Each still holds its own
         * name in lowercase.
         */
        val CALL_DRIVER_CLOSE: String by lazy { "call_driver_close" }
        val CALL_DRIVER_BTM_SHEET: String by lazy { "call_driver_btm_sheet" }
        val CALL_DRIVER: String by lazy { "call_driver" }
        val V1_ADD_VIA_POINTS: String by lazy { "v1_add_via_points" }
        val V1_EDIT_BOOKING_BTN: String by lazy { "v1_edit_booking_btn" }
        val V1_DEMAND_DETAIL_UPDATE_PREVIEW: String by lazy { "v1_demand_detail_update_preview" }
        val V1_EDIT_DATE_TIME: String by lazy { "v1_edit_date_time" }
        val V1_BOOKING_BOTTOMSHEET: String by lazy { "v1_booking_bottomsheet" }
        val V1_LEARN_MORE_CANCELLATION: String by lazy { "v1_learn_more_cancellation" }
        val V1_OKAY_BTN: String by lazy { "v1_okay_btn" }
        /**
         * This constant and V1_CANCELLATION_BOTTOMSHEET on the next line differ only by one
         * underscore, in both the name and the literal: "v1_cancellation_bottom_sheet" versus
         * "v1_cancellation_bottomsheet". They are two separate keys, so choosing the wrong one
         * changes the string a caller gets.
         */
        val V1_CANCELLATION_BOTTOM_SHEET: String by lazy { "v1_cancellation_bottom_sheet" }
        val V1_CANCELLATION_BOTTOMSHEET: String by lazy { "v1_cancellation_bottomsheet" }
        val V1_LEARN_MORE_CANCELLATION_BOTTOMSHEET: String by lazy { "v1_learn_more_cancellation_bottomsheet" }
        val V1_UPDATE_CHANGES_BTN: String by lazy { "v1_update_changes_btn" }
        val V1_HALT_INFO: String by lazy { "v1_halt_info" }
        val V1_TRANSHIPMENT: String by lazy { "v1_transhipment" }
        val V1_SKIP_RATING: String by lazy { "v1_skip_rating" }
        /**
         * This is the last lazy constant. The aliases skipRating and ratingBtmSheet below read
         * V1_SKIP_RATING and this property.
         */
        val V1_RATING_BTM_SHEET: String by lazy { "v1_rating_btm_sheet" }


        // Names that callers read under their camelCase form.
        val ADD_SELECTION: String get() = V1_ADD_SELECTION
        /**
         * ADD_SELECTION above and the five aliases from here keep uppercase names without the V1_
         * prefix. Each getter returns its V1_ counterpart on every read; for example,
         * CONFIRM_LOADING_LOCATION yields "v1_confirm_loading_location".
         */
        val CONFIRM_LOADING_LOCATION: String get() = V1_CONFIRM_LOADING_LOCATION
        val DATE_SELECTION: String get() = V1_DATE_SELECTION
        val DATE_TIME_CONFIRMATION: String get() = V1_DATE_TIME_CONFIRMATION
        val DEMAND_CONFIRMATION: String get() = V1_DEMAND_CONFIRMATION
        val DEMAND_CREATION: String get() = V1_DEMAND_CREATION
        /**
         * Every alias from here on is a getter without a backing field. Reading one costs one
         * extra call into its target's lazy delegate and always reflects the target's current
         * literal. For example, accntSettings calls V1_ACCNT_SETTINGS's getter and yields
         * "v1_accnt_settings", so editing a target's literal changes its alias too.
         */
        val accntSettings: String get() = V1_ACCNT_SETTINGS
        /**
         * Several aliases have names that differ from their targets; addInputEvent, for instance,
         * reads V1_ADD_INPUT_BTN. To learn what string an alias yields, follow its getter rather
         * than its name.
         */
        val addInputEvent: String get() = V1_ADD_INPUT_BTN
        val addItem: String get() = V1_ADD_ITEM
        val additionTirpal: String get() = V1_ADDITION_TIRPAL
        val addressBook: String get() = V1_ADDRESS_BOOK
        val appLogin: String get() = V1_APP_LOGIN
        val apptUnloading: String get() = V1_APPT_UNLOADING
        val apptUnloadingInfo: String get() = V1_APPT_UNLOADING_INFO
        /**
         * backBtn and backEvent both return V1_BACK_BTN, so both always yield "v1_back_btn".
         * Anything that receives only the value cannot tell which alias produced it.
         */
        val backBtn: String get() = V1_BACK_BTN
        val backEvent: String get() = V1_BACK_BTN
        val biddingBottomSheet: String get() = V1_BIDDING_BOTTOM_SHEET
        val bookTruck: String get() = V1_BOOK_TRUCK
        val bottomSheetView: String get() = V1_BOTTOM_SHEET_VIEW
        val businessDetails: String get() = V1_BUSINESS_DETAILS
        val busnDtlsBtn: String get() = V1_BUSN_DTLS_BTN
        val callUs: String get() = V1_CALL_US
        val cancelBottomSheet: String get() = V1_CANCEL_BOTTOM_SHEET
        val cancelNo: String get() = V1_CANCEL_NO
        val cancelYes: String get() = V1_CANCEL_YES
        val chatWithUs: String get() = V1_CHAT_WITH_US
        val choosePlanBtn: String get() = V1_CHOOSE_PLAN_BTN
        val closeBtn: String get() = V1_CLOSE_BTN
        val companyName: String get() = V1_COMPANY_NAME
        val confirmBtn: String get() = V1_CONFIRM_BTN
        val confirmPrice: String get() = V1_CONFIRM_PRICE
        val continueCheckPrice: String get() = V1_CONTINUE_CHECK_PRICE
        val cxnName: String get() = V1_CXN_NAME
        val deductTdsBtn: String get() = V1_DEDUCT_TDS_BTN
        val docsSelected: String get() = V1_DOCS_SELECTED
        /**
         * dueAmountEvent gives code outside the companion a way to read the private V1_PAY_DUE,
         * and it returns "v1_pay_due".
         */
        val dueAmountEvent: String get() = V1_PAY_DUE
        val duplicateDemandRestriction: String get() = V1_DUPLICATE_DEMAND_RESTRICTION
        val duplicateGstWidget: String get() = V1_DUPLICATE_GST_WIDGET
        val editBtn: String get() = V1_EDIT_BTN
        val editLoadingAdd: String get() = V1_EDIT_LOADING_ADD
        val editPrice: String get() = V1_EDIT_PRICE
        val editUnloadingAdd: String get() = V1_EDIT_UNLOADING_ADD
        /**
         * elveZo and elveZoPreview read V1_REPEAT_DEMAND and V1_REPEAT_DEMAND_PREVIEW, so elveZo
         * yields "v1_repeat_demand". The alias names share no words with their targets, so trace
         * them by the target names.
         */
        val elveZo: String get() = V1_REPEAT_DEMAND
        val elveZoPreview: String get() = V1_REPEAT_DEMAND_PREVIEW
        val email: String get() = V1_EMAIL
        val enterMail: String get() = V1_ENTER_MAIL
        val finalCancelBottomSheet: String get() = V1_FINAL_CANCEL_BOTTOM_SHEET
        val gotItBtn: String get() = V1_GOT_IT_BTN
        val gstBtn: String get() = V1_GST_BTN
        val gstInput: String get() = V1_GST_INPUT
        val helpSuport: String get() = V1_HELP_SUPORT
        val homePage: String get() = V1_HOME_PAGE
        val hyperlink: String get() = V1_HYPERLINK
        val iUnderstand: String get() = V1_I_UNDERSTAND
        val incomeTaxBtn: String get() = V1_INCOME_TAX_BTN
        val invoiceBottomSheet: String get() = V1_INVOICE_BOTTOM_SHEET
        val issueSelect: String get() = V1_ISSUE_SELECT
        val jcp: String get() = V1_JCP
        val jcpAddSelection: String get() = V1_JCP_ADD_SELECTION
        /**
         * jcpQuateVex reads V1_JCP_TRUCK_REQUIREMENT, while quateVex further down reads
         * V1_TRUCK_REQUIREMENT. Their literals differ only by the jcp_ segment.
         */
        val jcpQuateVex: String get() = V1_JCP_TRUCK_REQUIREMENT
        val kycBtn: String get() = V1_KYC_BTN
        val kycGst: String get() = V1_KYC_GST
        val kycIncomeTax: String get() = V1_KYC_INCOME_TAX
        val loginViaPassword: String get() = V1_LOGIN_VIA_PASSWORD
        /**
         * miscWidgetEvent returns V1_WIDGET_VIEW ("v1_widget_view"), and paymentPlanEvent further
         * down returns V1_PAYMENT_PLAN_BANNER. In neither case does the alias name match its
         * literal.
         */
        val miscWidgetEvent: String get() = V1_WIDGET_VIEW
        val myAccnt: String get() = V1_MY_ACCNT
        val myTrips: String get() = V1_MY_TRIPS
        val myTripsPtl: String get() = V1_MY_TRIPS_PTL
        val needHelp: String get() = V1_NEED_HELP
        val nextBtn: String get() = V1_NEXT_BTN
        val notNow: String get() = V1_NOT_NOW
        val notificationEnabled: String get() = V1_NOTIFICATION_ENABLED
        val notificationPermission: String get() = V1_NOTIFICATION_PERMISSION
        val optInsurance: String get() = V1_OPT_INSURANCE
        val otpScreen: String get() = V1_OTP_SCREEN
        val payAtTripEndBtn: String get() = V1_PAY_AT_TRIP_END_BTN
        val payBtn: String get() = V1_PAY_BTN
        val payNowBtn: String get() = V1_PAY_NOW_BTN
        val paymentBottomsheet: String get() = V1_PAYMENT_BOTTOMSHEET
        val paymentPlanEvent: String get() = V1_PAYMENT_PLAN_BANNER
        val personalInfo: String get() = V1_PERSONAL_INFO
        val pmntLinkBottomSheet: String get() = V1_PMNT_LINK_BOTTOM_SHEET
        val pmntModeWidget: String get() = V1_PMNT_MODE_WIDGET
        val policies: String get() = V1_POLICIES
        val priceAvailable: String get() = V1_PRICE_AVAILABLE
        val prsnlInfoBtn: String get() = V1_PRSNL_INFO_BTN
        val qtyDone: String get() = V1_QTY_DONE
        val quateVex: String get() = V1_TRUCK_REQUIREMENT
        val quoteClick: String get() = V1_QUOTE_CLICK
        val rating: String get() = V1_RATING
        val ratingBtmSheet: String get() = V1_RATING_BTM_SHEET
        val reasonDeselected: String get() = V1_REASON_DESLECTED
        val reasonSelected: String get() = V1_REASON_SELECTED
        val removeDocBtn: String get() = V1_REMOVE_DOC_BTN
        val saveBtn: String get() = V1_SAVE_BTN
        val saveLoadingAdd: String get() = V1_SAVE_LOADING_ADD
        val saveUnloadingAdd: String get() = V1_SAVE_UNLOADING_ADD
        val screenView: String get() = V1_SCREEN_VIEW
        val search: String get() = V1_SEARCH
        val searchCross: String get() = V1_SEARCH_CROSS
        val searchLoadingLocation: String get() = V1_SEARCH_LOADING_LOCATION
        /**
         * searchResult is the only member in this block with its own lazy literal instead of a
         * getter. As a result, "v1_search_result" has no V1_ constant, and unlike its neighbours
         * it is cached on its own first read rather than fetched through another property.
         */
        val searchResult: String by lazy { "v1_search_result" }
        val selectBillingDetails: String get() = V1_SELECT_BILLING_DETAILS
        val selectSlot: String get() = V1_SELECT_SLOT
        val shareAllInvoices: String get() = V1_SHARE_ALL_INVOICES
        val shareMethod: String get() = V1_SHARE_METHOD
        val shareNow: String get() = V1_SHARE_NOW
        val shareNowBtn: String get() = V1_SHARE_NOW_BTN
        val sharePmntLink: String get() = V1_SHARE_PMNT_LINK
        val skipRating: String get() = V1_SKIP_RATING
        val specialReqInfo: String get() = V1_SPECIAL_REQ_INFO
        val submit: String get() = V1_SUBMIT
        val submitBtn: String get() = V1_SUBMIT_BTN
        val swipeRateList: String get() = V1_SWIPE_RATE_LIST
        val tanSuccessBottomSheet: String get() = V1_TAN_SUCCESS_BOTTOM_SHEET
        val tdsClick: String get() = V1_TDS_CLICK
        val termsCondition: String get() = V1_TERMS_CONDITION
        val unloadingSlotInfoBottomSheet: String get() = V1_UNLOADING_SLOT_INFO_BOTTOM_SHEET
        val updateLoadingAdd: String get() = V1_UPDATE_LOADING_ADD
        val updateUnloadingAdd: String get() = V1_UPDATE_UNLOADING_ADD
        val uploadBtn: String get() = V1_UPLOAD_BTN
        val uploadCross: String get() = V1_UPLOAD_CROSS
        val uploadDocBtn: String get() = V1_UPLOAD_DOC_BTN
        val uploadGstBottomSheet: String get() = V1_UPLOAD_GST_BOTTOM_SHEET
        val uploadGstBtn: String get() = V1_UPLOAD_GST_BTN
        val uploadSuccess: String get() = V1_UPLOAD_SUCCESS
        val useTruecaller: String get() = V1_USE_TRUECALLER
        val viaPointsLocation: String get() = V1_VIA_POINTS_LOCATION
        val viewAll: String get() = V1_VIEW_ALL
        val viewSimilarBooking: String get() = V1_VIEW_SIMILAR_BOOKING
        val wallet: String get() = V1_WALLET
        val walletBal: String get() = V1_WALLET_BAL
        /**
         * This is a function rather than a property, so Kotlin callers write getCancelEventName()
         * and Java callers write AppStrings.Companion.getCancelEventName(). Each call returns
         * V1_CANCEL_BOOKING's "v1_cancel_booking", not the value of V1_CANCEL_BOOKING_BTN or
         * V1_CANCEL_DEMAND.
         */
        fun getCancelEventName(): String = V1_CANCEL_BOOKING
        /**
         * viaPoints yields "v1_via_points", which is distinct from viaPointsLocation's
         * "v1_via_points_location". It is also distinct from V1_ADD_VIA_POINTS and
         * V1_VIA_POINT_ADDITION, which have no alias in this block.
         */
        val viaPoints: String get() = V1_VIA_POINTS
    }
}
