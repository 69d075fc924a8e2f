/*
 * Maps a billing screen to its demand-id event params for the stored demand id.
 */
package app.query

import app.analytics5.EventParams

class BillingDemandIdParams(private val demandId: String) : (BillingScreen) -> EventParams {
    override fun invoke(screen: BillingScreen): EventParams =
        screen.demandIdParams(demandId)
}
