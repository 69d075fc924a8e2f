/*
 * Opens the dashboard as a signed-in user who has one open and one delivered trip on the backend,
 * then checks both tabs of my trips. Active must show exactly one row with the open trip's texts,
 * and after a tap on Completed, that tab must show the same for the delivered trip. The waits use
 * idleUntil because the lists fill only after the backend answers.
 */
package trip

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics.keys.AppConstants
import com.tortetec.consigner.R
import com.tortetec.consigner.ui.activity.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer
import testsupport.Demands
import testsupport.Session
import testsupport.idleUntil
import testsupport.settled
import testsupport.shownTextNow
import testsupport.tap
import testsupport.visibleTexts

/** The my trips tab lists the user's open trips under Active and the delivered ones under Completed. */
@RunWith(RobolectricTestRunner::class)
class MyTripsTest {

    /**
     * signIn does this too; here it runs before every test, ahead of any screen.
     */
    @org.junit.Before
    fun device() = Session.deviceId()

    /** The rows of the trip list of the tab [status] (the list the page shows, not the pager's own). */
    private fun rows(dashboard: DashboardActivity, status: String): RecyclerView? =
        dashboard.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<TripListFragment>()
            .firstOrNull { it.arguments?.getString(AppConstants.READER.status) == status && it.view != null }
            ?.requireView()?.findViewById(R.id.rvOrders)

    @Test
    fun theMyTripsTabListsOpenTripsUnderActiveAndDeliveredOnesUnderCompleted() {
        Session.signIn("9822400401")
        Demands.create()
        // Confirmed, given a truck and moved twice, this demand is the one the Completed tab must
        // show as Delivered.
        val delivered = Demands.create()
        Demands.confirm(delivered)
        BackendServer.start().store().run {
            assignTruck(delivered, "HR55AB2204", "Mahesh", "9822400499")
            moveTrip(delivered)
            moveTrip(delivered)
        }
        val dashboard = settled(Robolectric.buildActivity(DashboardActivity::class.java).setup().get())
        tap(dashboard.findViewById<View>(R.id.clMyTrip)!!)

        idleUntil("active trips") { (rows(dashboard, AppConstants.READER.tabActive)?.adapter?.itemCount ?: 0) > 0 }
        // Exactly one, so the delivered trip must not also be listed as active.
        assertEquals(1, rows(dashboard, AppConstants.READER.tabActive)!!.adapter!!.itemCount)
        idleUntil("the open trip") { visibleTexts(dashboard.window.decorView).containsAll(listOf("New Delhi - Gurugram", "Finding the best price")) }

        tap(shownTextNow(dashboard.window.decorView, "Completed")!!)
        idleUntil("completed trips") { (rows(dashboard, AppConstants.READER.tabCompleted)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, rows(dashboard, AppConstants.READER.tabCompleted)!!.adapter!!.itemCount)
        idleUntil("the delivered trip") { visibleTexts(dashboard.window.decorView).containsAll(listOf("Delivered", "Rate trip")) }
    }
}
