/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object ChangeBookingButtonId : () -> String {
    override fun invoke() = "v1_change_booking_btn"
}
