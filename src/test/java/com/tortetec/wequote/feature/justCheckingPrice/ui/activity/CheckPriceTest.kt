/*
 * Tests the check-price flow that starts from home's check-price button. `truckForm` is the shared
 * path: it waits for the config-filled home, picks Okhla and then Sitapura in the route search,
 * continues, and waits for the resumed `QuateVexFragment`. The first test fills the truck form and
 * requires the backend's price for a demand with the same route and truck to fall within the range
 * shown. The second continues with an empty form and waits for the truck-type toast.
 */
package com.tortetec.wequote.feature.justCheckingPrice.ui.activity

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.SearchListBinding
import app.databinding2.TruckDetailsBinding
import app.norlara.QuateVexFragment
import com.tortetec.consigner.R
import com.tortetec.webase.response.Places
import com.tortetec.wecommon.response.TruckTypeRequest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.Demands
import testsupport.Session
import testsupport.idleUntil
import testsupport.launch
import testsupport.next
import testsupport.pickPlace
import testsupport.shownText
import testsupport.tap
import testsupport.type
import testsupport.viewsOf

/**
 * "just check a price" from the home screen — the user picks the route and the truck (type,
 * weight, length, height) and reads the estimated price.
 */
@RunWith(RobolectricTestRunner::class)
class CheckPriceTest {

    @Test
    fun theEstimateFollowsTheRouteAndTruckChosen() {
        Session.signIn("9821420001")
        val quote = truckForm()
        val form = DataBindingUtil.getBinding<TruckDetailsBinding>(quote.requireView())!!
        tap(shownText(form.truckTypeView, "Open Truck"))
        type(viewsOf<EditText>(form.materialWeightView).first(), "5")
        tap(form.materialWeightView.findViewById<View>(R.id.tvTonLabel)!!)
        tap(shownText(form.truckLengthView, "19 ft"))
        tap(shownText(form.truckHeightView, "7 ft"))
        tap(form.toolbar.btnContactToRefer)

        // the backend's price for a booking of this route and truck lies within the estimate shown
        val estimate = shownText(quote.requireActivity().window.decorView, "₹", exact = false).text.toString()
        // If the estimate has any other shape, `!!` fails the test. The two digit groups come back
        // as strings: for example, "₹9000 - ₹11000" gives "9000" and "11000".
        val (low, high) = Regex("₹(\\d+) - ₹(\\d+)").find(estimate)!!.destructured
        // The demand repeats the form's choices: an open truck, 5 tonnes, 19 ft long and 7 ft
        // high. Integer division turns paisa into whole rupees, so 1049950 becomes 10499.
        val price = Demands.create(listOf(Places(placeId = "PL-DEL-1"), Places(placeId = "PL-JAI-1")),
            TruckTypeRequest("OPEN", 5.0, 19.0, 7.0, subType = null))
            .let { BackendServer.start().store().demand(it)!!.get("priceInPaisa").asLong / 100 }
        // The range is inclusive at both ends. On failure, the message shows both the estimate
        // text and the price.
        assertTrue("$estimate for $price", price in low.toLong()..high.toLong())
        shownText(quote.requireActivity().window.decorView, "New Delhi - Jaipur", exact = false)
    }

    @Test
    fun continuingWithoutTruckTypeShowsItsError() {
        Session.signIn("9821420002")
        val quote = truckForm()
        tap(DataBindingUtil.getBinding<TruckDetailsBinding>(quote.requireView())!!.toolbar.btnContactToRefer)
        // The toast can come after the tap's work has run on the looper, so this polls for it. The
        // string resource comes from the wequote module's R, not the consigner R used for view
        // ids.
        idleUntil("the error") { ShadowToast.getTextOfLatestToast()?.toString() == quote.getString(com.tortetec.wequote.R.string.tr_select_truck_type) }
    }

    /** Home's check-price button, then the route (Okhla, New Delhi to Sitapura, Jaipur): the truck form. */
    private fun truckForm(): QuateVexFragment {
        val home = launch()
        // Waiting for this text makes sure home has loaded its config before its button is tapped.
        shownText(home.window.decorView, "Need help") // home filled from the user's config
        tap(home.findViewById<View>(R.id.btnCheckPrice)!!)
        val entry = next(home) as AppCompatActivity
        // The entry activity can hold fragments that have no view. The route search is taken to be
        // the first fragment that has one.
        val route = DataBindingUtil.getBinding<SearchListBinding>(entry.supportFragmentManager.fragments.first { it.view != null }.requireView())!!
        // `filterInput` takes the loading place and `searchInput` the unloading one; both pick
        // from the same `resultsList`.
        pickPlace(route.filterInput, route.resultsList, "okhla", "New Delhi")
        pickPlace(route.searchInput, route.resultsList, "sitapura", "Jaipur")
        tap(route.emptyState.btnContactToRefer)
        val price = next(entry) as AppCompatActivity
        // The form arrives through the price activity's fragment transaction. Returning before it
        // is resumed would make the callers' `requireView` fail.
        idleUntil("the truck form") { price.supportFragmentManager.fragments.any { it is QuateVexFragment && it.isResumed } }
        return price.supportFragmentManager.fragments.first { it is QuateVexFragment } as QuateVexFragment
    }
}
