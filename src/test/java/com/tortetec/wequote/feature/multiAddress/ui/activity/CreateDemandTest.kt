package com.tortetec.wequote.feature.multiAddress.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import address.loading.ConfirmDemandFragment
import address.loading.DemandCreationFragment
import address.loading.VehicleRequirementFragment
import analytics.keys.AppConstants
import analytics.keys.RetrofitProvider
import app.activities.QuareVexTarget
import app.base2.BaseActivity
import app.charges.address.AddressTypeDialog
import app.databinding2.AddressEntryBinding
import app.databinding2.DemandCreateBinding
import app.databinding2.FragmentDemandCreationBinding
import app.databinding2.FragmentListBinding
import app.databinding2.LocationSearchBindingBase
import app.databinding2.QuotesDetailBinding
import app.databinding2.SearchListBinding
import app.databinding2.VehicleRequirementBinding
import booking.datetime.DateTimeSlotFragment
import materialtype.ui.MaterialTypeDialog
import com.tortetec.consigner.R
import com.tortetec.login.network.SignUpRetrofitInterface
import model.PanGstRequest
import multiaddress.MultiAddressEntryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.Session
import testsupport.bookWithFirstAccount
import testsupport.idleUntil
import testsupport.launch
import testsupport.next
import testsupport.pickFirstSlot
import testsupport.pickPlace
import testsupport.shownText
import testsupport.tap
import testsupport.type
import testsupport.viewsOf
import testsupport.visibleTexts

/**
 * From the home screen: the unloading address (the loading one is the user's location), the
 * material and a truck from the list, then the review's steps: the loading time, the billing
 * account (which shows the chosen time) and the booking's confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class CreateDemandTest {

    @Test
    fun aDemandIsBookedWithATruckFromTheListAndTheChosenLoadingTime() {
        Session.signIn("9821430001")
        // a user with a GST number (the sign-up's KYC step): it is the demand's billing account
        RetrofitProvider.getClient().create(SignUpRetrofitInterface::class.java)
            .createPanGst(PanGstRequest(gstNumber = GST)).blockingGet()
        val (creation, vehicle) = vehicleStep(viaBhiwandi = true)
        val form = filledForm(creation, vehicle)
        tap(form.binder.btnContactToRefer)

        // the review of the new demand, then its loading time: a date with slots left, its first slot
        val demand = next(creation) as AppCompatActivity
        shownText(demand.window.decorView, "OPEN • 14.0 ft X 6.0 ft • 5.0 MT") // the truck booked
        tap(nextStep(demand, "Select Loading Time"))
        val chosen = pickFirstSlot(binding<QuotesDetailBinding>(shown<DateTimeSlotFragment>(demand)))

        // the billing step shows that date and slot; the user's GST account, consent to the extra charges, book
        tap(nextStep(demand, "Select Billing Details"))
        val confirm = shown<ConfirmDemandFragment>(demand)
        val billing = binding<DemandCreateBinding>(confirm)
        val time = visibleTexts(billing.vehicleDate).joinToString(" ")
        assertTrue("$time shows $chosen", chosen.all { time.contains(it) })
        bookWithFirstAccount(confirm, billing)

        // the booking's confirmation: the demand's detail opens and the backend holds it confirmed
        tap(nextStep(demand, "Confirm Booking"))
        val detail = next(demand)
        assertEquals(QuareVexTarget.className, detail.javaClass.name)
        val booked = BackendServer.start().store().demand(detail.intent.getLongExtra(AppConstants.READER.demandId, 0L))!!
        assertEquals("CONFIRMED", booked.get("state").asString)
        assertEquals("OPEN", booked.getAsJsonObject("vt").get("type").asString)
        assertEquals(GST, booked.getAsJsonObject("billingAccount").get("gstNumber").asString)
        assertEquals(listOf("PL-PUN-1", "PL-BOM-1", "PL-BLR-1"), booked.getAsJsonArray("locs").map { it.asJsonObject.get("placeId").asString })
        shownText(detail.window.decorView, booked.get("laneName").asString) // the detail shows the demand booked
        shownText(detail.window.decorView, "Booking confirmed")
    }

    @Test
    fun continuingWithoutTruckTypeShowsItsError() {
        Session.signIn("9821430002")
        val (creation, vehicle) = vehicleStep()
        tap(pickMaterial(creation, vehicle).binder.btnContactToRefer)
        idleUntil("the error") { ShadowToast.getTextOfLatestToast()?.toString() == creation.getString(com.tortetec.wequote.R.string.tr_select_truck_type) }
    }

    @Test
    fun continuingWithoutUnloadingAddressShowsTheAddressError() {
        Session.signIn("9821430003")
        val (entry, route) = addressEntry()
        tap(route.emptyState.btnContactToRefer)
        idleUntil("the error") { ShadowToast.getTextOfLatestToast()?.toString() == entry.getString(com.tortetec.wequote.R.string.address_error) }
    }

    @Test
    fun aDemandCutOffFromTheServerShowsItsFailureAndStaysOnTheForm() {
        Session.signIn("9821430004")
        val (creation, vehicle) = vehicleStep()
        val form = filledForm(creation, vehicle)

        BackendServer.stop() // the connection drops before the demand goes out
        val toasts = ShadowToast.shownToastCount()
        tap(form.binder.btnContactToRefer)

        idleUntil("the failure") { ShadowToast.shownToastCount() > toasts }
        assertFalse((creation as BaseActivity<*, *>).isProgressBarVisible())
        assertNull(shadowOf(creation).nextStartedActivity)
    }

    /** Home's unloading field ([field]): the route screen, with the loading address at [from] (a search and its city). */
    private fun addressEntry(field: Int = R.id.endLocation, from: Pair<String, String> = "okhla" to "New Delhi"): Pair<AppCompatActivity, SearchListBinding> {
        val home = launch()
        tap(home.findViewById<View>(field)!!)
        val entry = next(home) as AppCompatActivity
        val route = binding<SearchListBinding>(entry.supportFragmentManager.fragments.first { it.view != null })
        pickPlace(route.filterInput, route.resultsList, from.first, from.second)
        return entry to route
    }

    /**
     * The route from Okhla to Udyog Vihar (Gurugram), then the vehicle step; with [viaBhiwandi] from home's From field, Chakan
     * (Pune) to Peenya (Bengaluru), Add more and a Continue with its blank stop, then that stop at Bhiwandi (Thane), a consignee's.
     */
    private fun vehicleStep(viaBhiwandi: Boolean = false): Pair<AppCompatActivity, VehicleRequirementFragment> {
        val (entry, route) = if (viaBhiwandi) addressEntry(R.id.startLocation, "chakan" to "Pune") else addressEntry()
        pickPlace(route.searchInput, route.resultsList, if (viaBhiwandi) "peenya" else "udyog", if (viaBhiwandi) "Bengaluru" else "Gurugram")
        if (viaBhiwandi) {
            tap(route.refreshIcon) // add more: the list of stops, a blank one before the last
            val stops = binding<FragmentListBinding>(shown<MultiAddressEntryFragment>(entry))
            idleUntil("the stops") { stops.itemList.childCount == 3 }
            tap(stops.stateHolder.btnContactToRefer) // Continue with the blank stop: its answer comes while the stop is searched
            tap(DataBindingUtil.getBinding<AddressEntryBinding>(stops.itemList.getChildAt(1))!!.locationText)
            val search = next(entry) as AppCompatActivity
            val searchView = DataBindingUtil.findBinding<LocationSearchBindingBase>(search.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            pickPlace(searchView.startLocation, searchView.recyclerView, "bhiwandi", "Thane")
            val type = shown<AddressTypeDialog>(search).requireView()
            tap(shownText(type, "Consignee address"))
            tap(type.findViewById<View>(R.id.btnContactToRefer)!!)
            idleUntil("the search's result") { search.isFinishing }
            shadowOf(entry).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
            shownText(stops.itemList, "Bhiwandi", exact = false)
            Thread.sleep(1000) // the button drops a second tap within a second (SafeClickListener)
            tap(stops.stateHolder.btnContactToRefer)
        } else tap(route.emptyState.btnContactToRefer)
        val creation = next(entry) as AppCompatActivity
        return creation to shown<VehicleRequirementFragment>(creation)
    }

    /** The review's action button, once it names [step] (the review's view is made anew each time it shows). */
    private fun nextStep(demand: AppCompatActivity, step: String): View {
        try {
            idleUntil("the step '$step'") {
                demand.supportFragmentManager.fragments.any { it is DemandCreationFragment && it.isResumed &&
                    binding<FragmentDemandCreationBinding>(it).actionButton.let { b -> b.isShown && b.text.toString() == step } }
            }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; it shows ${visibleTexts(demand.window.decorView)}; toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        return binding<FragmentDemandCreationBinding>(shown<DemandCreationFragment>(demand)).actionButton
    }

    /** The material field's sheet: FMCG goods, cartons. */
    private fun pickMaterial(creation: AppCompatActivity, vehicle: VehicleRequirementFragment): VehicleRequirementBinding {
        val form = binding<VehicleRequirementBinding>(vehicle)
        shownText(form.truckTypeView, "Open Truck")
        tap(form.materialTypeView.findViewById<View>(R.id.tvSelectMaterial)!!)
        val sheet = shown<MaterialTypeDialog>(creation).requireView()
        tap(shownText(sheet, "FMCG goods"))
        tap(shownText(sheet, "Cartons"))
        tap(sheet.findViewById<View>(R.id.btnContactToRefer)!!)
        return form
    }

    /** The vehicle step filled in: cartons of FMCG goods, 5 tonnes in an open truck of 14 ft by 6 ft. */
    private fun filledForm(creation: AppCompatActivity, vehicle: VehicleRequirementFragment): VehicleRequirementBinding {
        val form = pickMaterial(creation, vehicle)
        tap(shownText(form.truckTypeView, "Open Truck"))
        type(viewsOf<EditText>(form.materialWeightView).first(), "5")
        tap(form.materialWeightView.findViewById<View>(R.id.tvTonLabel)!!)
        tap(shownText(form.truckLengthView, "14 ft"))
        tap(shownText(form.truckHeightView, "6 ft"))
        return form
    }

    private inline fun <reified F : Fragment> shown(a: AppCompatActivity): F {
        idleUntil(F::class.java.simpleName) { a.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return a.supportFragmentManager.fragments.first { it is F } as F
    }

    private fun <T : ViewDataBinding> binding(f: Fragment): T =
        DataBindingUtil.getBinding<T>(f.requireView()) ?: error("no binding on ${f.javaClass.simpleName}")

    private companion object { const val GST = "07AABCT1201F1Z5" }
}
