/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object PayAtTripEndButtonId : () -> String {
    override fun invoke() = "v1_pay_at_trip_end_btn"
}
