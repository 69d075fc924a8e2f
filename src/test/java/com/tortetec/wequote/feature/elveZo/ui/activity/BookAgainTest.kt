/*
 * Checks that a user's past demands show on home and in the full list of recent trips, and that
 * booking again creates a new demand with the same lane. Two demands are made in the backend store
 * before home launches. Each `next` call takes the activity that the previous tap started, so the
 * steps must run in this order. The view-all step returns to the `home` instance from the first
 * step. `bookButtonOf` finds a row's button by climbing up from the row's lane text.
 */
package com.tortetec.wequote.feature.elveZo.ui.activity

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import analytics.keys.AppConstants
import com.tortetec.consigner.R
import com.tortetec.webase.response.Places
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer
import testsupport.Demands
import testsupport.Session
import testsupport.launch
import testsupport.next
import testsupport.shownText
import testsupport.tap
import testsupport.viewsOf

/** The user's recent trips show on home and in the full list; book again on one makes a new demand of its route. */
@RunWith(RobolectricTestRunner::class)
class BookAgainTest {

    @Test
    fun recentTripsShowOnHomeAndInTheFullListAndBookAgainMakesANewDemand() {
        Session.signIn("9821410001")
        Demands.create()
        // The test expects this demand's two places to read "Bhiwandi - Pune" and the default
        // demand's to read "New Delhi - Gurugram".
        val past = Demands.create(listOf(Places(placeId = "PL-BOM-1"), Places(placeId = "PL-PUN-1")))
        val home = launch()
        shownText(home.findViewById(R.id.rvZaldaTor)!!, "New Delhi - Gurugram")
        tap(bookButtonOf(home.findViewById(R.id.rvZaldaTor)!!, "Bhiwandi - Pune"))

        // the repeat screen shows the past demand's route; its button makes the new demand
        val again = next(home)
        shownText(again.window.decorView, "Bhiwandi", exact = false)
        tap(again.findViewById<View>(R.id.btnContactToRefer)!!)
        val created = next(again)
        assertEquals(ActivityDemandCreation::class.java, created.javaClass)
        // A missing extra gives 0L, so the store lookup's `!!` fails the test instead of reading
        // some other demand.
        val id = created.intent.getLongExtra(AppConstants.READER.demandId, 0L)
        assertEquals("Bhiwandi - Pune", BackendServer.start().store().demand(id)!!.get("laneName").asString)
        // The id must differ from the past demand's, which proves the flow created a new demand
        // rather than reopening the old one.
        assertNotEquals(past, id)

        // the full list of recent trips
        tap(home.findViewById<View>(R.id.tvViewAll)!!)
        val trips = next(home)
        shownText(trips.window.decorView, "Bhiwandi - Pune")
        val list = viewsOf<RecyclerView>(trips.window.decorView).first { it.isShown }
        // The first-created trip is expected at the end of the list, and rows are only laid out
        // where they fit, so the text can only be found after this scroll.
        list.scrollToPosition(list.adapter!!.itemCount - 1) // the user scrolls down the list
        shownText(list, "New Delhi - Gurugram")
    }

    /** The book button of the row of [trips] that shows [lane]. */
    private fun bookButtonOf(trips: View, lane: String): View {
        var row: View = shownText(trips, lane)
        // Each step goes to the parent until the subtree holds a Button. If none is found before
        // the view root, the cast fails with a ClassCastException.
        while (viewsOf<Button>(row).isEmpty()) row = row.parent as View
        return viewsOf<Button>(row).first()
    }
}
