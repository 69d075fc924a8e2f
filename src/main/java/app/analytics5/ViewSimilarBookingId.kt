/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object ViewSimilarBookingId : () -> String {
    override fun invoke() = "v1_view_similar_booking"
}
