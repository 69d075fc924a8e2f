package app.pages

import app.flutter.route.FlutterPage

object PageRegistry {
    /**
     * Each page factory is created lazily on first access and then reused for later accesses.
     */
    val ChatBotPage by lazy { FlutterPage.factory("chat_bot") }
    val PaymentPage by lazy { FlutterPage.factory("payment_page") }
    val PaymentProduct by lazy { FlutterPage.factory("payment_product") }
    val PaymentSubProduct by lazy { FlutterPage.factory("payment_sub_product") }
    val HelpSectionPage by lazy { FlutterPage.factory("help_section") }
    val SettleTdsAmountPage by lazy { FlutterPage.factory("settle_tds_amount") }
}
