package com.tortetec.eventLogger;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int loggerColorAccent = 2131099826;
        public static final int loggerColorGreen = 2131099827;
        public static final int loggerColorPrimary = 2131099828;
        public static final int loggerColorPrimaryDark = 2131099829;
        public static final int loggerDividerColor = 2131099830;
        public static final int loggerGridBackgroundColor = 2131099831;
        public static final int loggerTextColorPrimary = 2131099832;
        public static final int loggerTextColorSecondary = 2131099833;
        public static final int logger_firebase_bg = 2131099834;
        public static final int logger_other_bg = 2131099835;

        private color() {
        }
    }

    public static final class drawable {
        public static final int analytics_action_other = 2131230848;
        public static final int analytics_ic_action_click = 2131230849;
        public static final int analytics_ic_action_engage = 2131230850;
        public static final int analytics_ic_action_scroll = 2131230851;
        public static final int analytics_ic_action_swipe = 2131230852;
        public static final int analytics_ic_action_view = 2131230853;
        public static final int analytics_ic_book_turck = 2131230854;
        public static final int analytics_ic_credit = 2131230855;
        public static final int analytics_ic_document = 2131230856;
        public static final int analytics_ic_expense = 2131230857;
        public static final int analytics_ic_fastag = 2131230858;
        public static final int analytics_ic_fuel_2 = 2131230859;
        public static final int analytics_ic_fule = 2131230860;
        public static final int analytics_ic_gps = 2131230861;
        public static final int analytics_ic_iot_aas = 2131230862;
        public static final int analytics_ic_lubricants = 2131230863;
        public static final int analytics_ic_other_logo = 2131230864;
        public static final int analytics_ic_part_expense = 2131230865;
        public static final int analytics_ic_vehicle_score = 2131230866;
        public static final int analytics_logger_clear = 2131230867;
        public static final int analytics_logger_export = 2131230868;
        public static final int analytics_logger_filter = 2131230869;
        public static final int analytics_logger_insights = 2131230870;
        public static final int analytics_logger_json_background = 2131230871;
        public static final int analytics_logger_search = 2131230872;
        public static final int analytics_menu_info = 2131230873;
        public static final int analytics_report = 2131230874;
        public static final int ic_back = 2131230948;
        public static final int logger_copy_all = 2131231177;
        public static final int logger_shape_circle = 2131231178;
        public static final int logger_shape_text_border = 2131231179;
        public static final int shape_bottom_divider = 2131231299;
        public static final int shape_rect_accent = 2131231339;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_event_details_report = 2131558445;
        public static final int activity_info = 2131558447;
        public static final int activity_report_dashboard = 2131558464;
        public static final int activity_report_details = 2131558465;
        public static final int analytics_logger_activity_main = 2131558490;
        public static final int analytics_logger_fragment_detail = 2131558491;
        public static final int analytics_logger_fragment_events = 2131558492;
        public static final int analytics_logger_item_event = 2131558493;
        public static final int item_icon_info = 2131558644;
        public static final int layout_report_summery = 2131558677;
        public static final int progress_layout = 2131558766;
        public static final int row_event_details = 2131558779;
        public static final int row_event_report = 2131558780;
        public static final int row_sheet_version = 2131558796;
        public static final int toolbar = 2131558817;

        private layout() {
        }
    }

    public static final class menu {
        public static final int analytics_logger_menu_event_detail = 2131689472;
        public static final int analytics_logger_menu_events = 2131689473;

        private menu() {
        }
    }

    public static final class string {
        public static final int default_web_client_id = 2132017361;
        public static final int logger_action_copy = 2132017515;
        public static final int logger_details = 2132017516;
        public static final int logger_notification_channel_id = 2132017517;
        public static final int logger_notification_channel_name = 2132017518;
        public static final int logger_notification_content = 2132017519;
        public static final int logger_notification_title = 2132017520;
        public static final int logger_title = 2132017521;
        public static final int logger_toast_copied = 2132017522;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AnalyticsReporter = 2132083309;

        private style() {
        }
    }

    public static final class xml {
        public static final int we_event_provider_paths = 2132213768;

        private xml() {
        }
    }

    public static final class id {
        public static final int NotFound = 2131361802;
        public static final int TotalEvent = 2131361810;
        public static final int action_clear = 2131361871;
        public static final int action_copy = 2131361874;
        public static final int action_export = 2131361876;
        public static final int action_info = 2131361878;
        public static final int action_report = 2131361885;
        public static final int action_search = 2131361886;
        public static final int btnLogin = 2131361986;
        public static final int btnLogout = 2131361987;
        public static final int btnVersionName = 2131362017;
        public static final int clMain = 2131362095;
        public static final int clProfile = 2131362102;
        public static final int eventName = 2131362283;
        public static final int frameLayout = 2131362326;
        public static final int glEnd = 2131362341;
        public static final int glStart = 2131362342;
        public static final int implemented = 2131362433;
        public static final int ivEventAction = 2131362470;
        public static final int ivIcon = 2131362476;
        public static final int ivProduct = 2131362493;
        public static final int ivProfile = 2131362494;
        public static final int layout_report_summery = 2131362546;
        public static final int lbEventName = 2131362547;
        public static final int lbSN = 2131362548;
        public static final int lblBlank = 2131362550;
        public static final int lblDetails = 2131362551;
        public static final int lblImplemented = 2131362554;
        public static final int lblInDev = 2131362555;
        public static final int lblInSheet = 2131362556;
        public static final int lblNotFound = 2131362557;
        public static final int lblNotOK = 2131362558;
        public static final int lblOK = 2131362559;
        public static final int lblSN = 2131362560;
        public static final int lblTotalEvent = 2131362561;
        public static final int lblType = 2131362563;
        public static final int ll_details = 2131362602;
        public static final int mainLayout = 2131362627;
        public static final int notOK = 2131362719;
        public static final int oK = 2131362726;
        public static final int recyclerView = 2131362808;
        public static final int rvIconInfo = 2131362846;
        public static final int rvReportDetails = 2131362862;
        public static final int rvReportVersions = 2131362863;
        public static final int sN = 2131362886;
        public static final int textViewDate = 2131363058;
        public static final int textViewKey = 2131363059;
        public static final int textViewPlatform = 2131363060;
        public static final int textViewValue = 2131363061;
        public static final int tlInfo = 2131363082;
        public static final int toolbar = 2131363087;
        public static final int tvEmail = 2131363200;
        public static final int tvName = 2131363276;
        public static final int tvTitle = 2131363378;
        public static final int viewEventHeader = 2131363521;
        public static final int viewSep = 2131363556;

        private id() {
        }
    }
}
