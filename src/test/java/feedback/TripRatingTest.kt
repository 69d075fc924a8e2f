/*
 * Drives the rating of a delivered trip through the UI. A signed-in user's demand is created and
 * confirmed through the app's own client, and the backend store then assigns a truck and advances
 * the trip twice. The detail screen is opened for that demand, and the test scrolls to the rating
 * prompt and taps the rating row. It then finds the RatingDialog sheet through its data binding,
 * expands the sheet so Submit can be reached, and submits. Finally it polls the user's stored
 * ratings for the saved entry.
 */
package feedback

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomSheetRatingBinding2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tortetec.consigner.R
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityQuareVex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer
import testsupport.Demands
import testsupport.Session
import testsupport.idleUntil
import testsupport.scrollDownTo
import testsupport.shownTextNow
import testsupport.tap

/** A delivered trip is rated from its detail screen's rating row and the rating sheet. */
@RunWith(RobolectricTestRunner::class)
class TripRatingTest {

    @Before
    fun device() = Session.deviceId()

    @Test
    fun aDeliveredTripIsRatedFromItsDetailScreen() {
        val phone = "9822400301"
        Session.signIn(phone)
        val id = Demands.create()
        Demands.confirm(id)
        val store = BackendServer.start().store()
        store.assignTruck(id, "HR55AB2203", "Dinesh", "9822400399")
        // After the truck is assigned, two moves bring the trip to the stage where the detail
        // screen shows the rating prompt that is searched for below.
        store.moveTrip(id)
        store.moveTrip(id)
        val intent = ActivityQuareVex.createIntent(RuntimeEnvironment.getApplication(), id)
        val screen = Robolectric.buildActivity(ActivityQuareVex::class.java, intent).setup().get()
        // The screen loads its trip asynchronously, so there are no rows to scroll until the view
        // model's value arrives.
        idleUntil("the trip") { screen.viewModel.observeQuareVex.value != null }
        // checkNotNull fails the test here if scrolling never finds the prompt, instead of letting
        // a later tap hit a missing row.
        checkNotNull(scrollDownTo(screen.findViewById<RecyclerView>(R.id.rvDetails)!!) {
            shownTextNow(screen.window.decorView, "How was your trip to Gurugram?")
        })

        tap(screen.findViewById<View>(R.id.demand_rating_bar)!!)
        val sheet = idleUntilSheet(screen)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<RatingDialog>().first()
        // The tap on the row lands on some star, so the sheet opens with a non-zero rating, which
        // is later compared with what was saved.
        assertTrue("the stars the row was tapped at", sheet.ratingBar.rating > 0f)
        // the sheet peeks with Submit below the screen's edge: the user drags it up
        (dialog.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        tap(sheet.stickyButton.btnContactToRefer)

        // The poll below re-checks this same array reference, so it expects the store to append to
        // it in place.
        val ratings = store.user(phone).getAsJsonArray("ratings")
        idleUntil("the rating is saved") { ratings.size() > 0 }
        assertEquals(id, ratings[0].asJsonObject["demandId"].asLong)
        // The delta is zero, so the saved value must equal the sheet's float rating exactly once
        // it is widened to double.
        assertEquals(sheet.ratingBar.rating.toDouble(), ratings[0].asJsonObject["rating"].asDouble, 0.0)
    }

    private fun idleUntilSheet(screen: ActivityQuareVex): BottomSheetRatingBinding2 {
        // The dialog is added as a fragment only after the tap's work runs on the looper, so the
        // test polls for it.
        idleUntil("the rating sheet") { screen.supportFragmentManager.fragments.any { it is RatingDialog } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<RatingDialog>().first()
        // The sheet's view was inflated through data binding, so its binding can be recovered from
        // the root view, and the non-null assertion fails otherwise.
        return DataBindingUtil.getBinding(sheet.requireView())!!
    }
}
