/*
 * Maps event keys to drawable resource ids with two when expressions. Each one falls back to a
 * generic icon for null or unknown keys, so callers always get a usable id.
 */
package i6

import com.tortetec.eventLogger.R

/**
 * Icons of the event logger's rows: one for the user action, one for the product.
 */
object IconResolver {

    /**
     * Matching here is case-sensitive, so "Click" gets the fallback icon.
     */
    fun primaryIcon(iconKey: String?): Int = when (iconKey) {
        "click" -> R.drawable.analytics_ic_action_click
        "view" -> R.drawable.analytics_ic_action_view
        "scroll" -> R.drawable.analytics_ic_action_scroll
        "swipe" -> R.drawable.analytics_ic_action_swipe
        "engage" -> R.drawable.analytics_ic_action_engage
        else -> R.drawable.analytics_action_other
    }

    /**
     * Keys are lowercased first, so "FUEL" and "fuel" match alike. The three booking keys share
     * one icon.
     */
    fun secondaryIcon(iconKey: String?): Int = when (iconKey?.lowercase()) {
        "book_truck", "booking", "demand" -> R.drawable.analytics_ic_book_turck
        "credit" -> R.drawable.analytics_ic_credit
        "document" -> R.drawable.analytics_ic_document
        "expense" -> R.drawable.analytics_ic_expense
        "fastag" -> R.drawable.analytics_ic_fastag
        "fuel" -> R.drawable.analytics_ic_fule
        "gps" -> R.drawable.analytics_ic_gps
        "iot" -> R.drawable.analytics_ic_iot_aas
        "lubricants" -> R.drawable.analytics_ic_lubricants
        "part_expense" -> R.drawable.analytics_ic_part_expense
        "vehicle_score" -> R.drawable.analytics_ic_vehicle_score
        else -> R.drawable.analytics_ic_other_logo
    }
}
