package app.pages

import android.app.Activity
import app.flutter.route.FlutterPage

object PageRegistry {
    /**
     * Each page factory is created lazily on first access and then reused for later accesses.
     */
    val chatBotPage by lazy { FlutterPage.factory("chat_bot") }
    val paymentPage by lazy { FlutterPage.factory("payment_page") }
    val paymentProduct by lazy { FlutterPage.factory("payment_product") }
    val paymentSubProduct by lazy { FlutterPage.factory("payment_sub_product") }
    val helpSectionPage by lazy { FlutterPage.factory("help_section") }
    val settleTdsAmountPage by lazy { FlutterPage.factory("settle_tds_amount") }
}

/**
 * Opens the page with the map that the Flutter side sent as its page data.
 */
@Suppress("UNCHECKED_CAST")
fun FlutterPage.startActivity(activity: Activity?, params: HashMap<*, *>?) =
    startActivity(activity, params as HashMap<String, Any?>?)
