/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object BiddingSheetId : () -> String {
    override fun invoke() = "v1_bidding_bottom_sheet"
}
