/*
 * Turns each demand-screen action into one named analytics event. Every public method fixes an
 * event name and a set of keys and passes them to log, which turns the values into a Bundle of
 * strings for AnalyticsTracker.logEvent. No state is kept between calls, so the methods can be
 * called in any order.
 */
package tracking

import android.os.Bundle
import app.analytics3.AnalyticsTracker

/**
 * Analytics events of the demand detail screen (ActivityQuareVex). Each event carries the demand
 * id and the values the screen passes; null values are left out of the event.
 */
object DemandTracker {

    /**
     * Every value, whatever its type, is stored with toString. So demand id 42 arrives as "42"
     * whether the caller passed Long 42 or String "42", and amount 1500 arrives as "1500". If a
     * key repeats, putString keeps the later value.
     */
    private fun log(event: String, vararg params: Pair<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            if (value != null) bundle.putString(key, value.toString())
        }
        AnalyticsTracker.logEvent(event, bundle)
    }

    fun trackRatingGiven(demandId: Long?, userType: String?, rating: String?, nudge: String?) =
        log("demand_rating_given", "demand_id" to demandId, "user_type" to userType, "rating" to rating, "nudge" to nudge)

    fun trackRatingNudge(demandId: Long?, userType: String?, rating: String?, nudge: String?) =
        log("demand_rating_nudge", "demand_id" to demandId, "user_type" to userType, "rating" to rating, "nudge" to nudge)

    fun trackConfirmBookingClick(demandId: String?, amount: Long, bookingType: String?) =
        log("demand_confirm_booking_click", "demand_id" to demandId, "amount" to amount, "booking_type" to bookingType)

    fun trackExpiryReason(demandId: String?, reason: String, slot: Long, userType: String?) =
        log("demand_expiry_reason", "demand_id" to demandId, "reason" to reason, "slot" to slot, "user_type" to userType)

    fun trackBiltiClick(userType: String?, demandId: Long?) =
        log("demand_bilti_click", "demand_id" to demandId, "user_type" to userType)

    fun trackGstSubmit(demandId: String?) = log("demand_gst_submit", "demand_id" to demandId)

    fun trackShareClick(demandId: String?, userType: String?) =
        log("demand_share_click", "demand_id" to demandId, "user_type" to userType)

    fun trackShareLinkGenerated(demandId: String?, userType: String?) =
        log("demand_share_link_generated", "demand_id" to demandId, "user_type" to userType)

    fun trackBackClick(demandId: String?, userType: String?) =
        log("demand_back_click", "demand_id" to demandId, "user_type" to userType)

    fun trackNeedHelpClick(demandId: String?, userType: String?) =
        log("demand_need_help_click", "demand_id" to demandId, "user_type" to userType)

    fun trackHelpOpen(demandId: String?, userType: String?) =
        log("demand_help_open", "demand_id" to demandId, "user_type" to userType)

    fun trackEditClick(demandId: Long?, userType: String) =
        log("demand_edit_click", "demand_id" to demandId, "user_type" to userType)

    /**
     * ticketId is Any?, so whatever object is passed goes out as its toString. Position is sent as
     * text too, e.g. 0 becomes "0".
     */
    fun trackTicketClick(demandId: Long?, ticketId: Any?, state: String?, position: Int, userType: String?) =
        log("demand_ticket_click", "demand_id" to demandId, "ticket_id" to ticketId, "state" to state, "position" to position, "user_type" to userType)

    fun trackCancelBookingClick(demandId: String?, amount: Long, userType: String?) =
        log("demand_cancel_booking_click", "demand_id" to demandId, "amount" to amount, "user_type" to userType)

    /**
     * This is the only method whose event name comes from the caller. It sends just the screen and
     * demand_id keys.
     */
    fun trackEvent(event: String, screen: String, demandId: Long?) =
        log(event, "screen" to screen, "demand_id" to demandId)
}
