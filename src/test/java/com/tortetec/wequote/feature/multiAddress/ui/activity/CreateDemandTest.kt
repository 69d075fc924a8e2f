package com.tortetec.wequote.feature.multiAddress.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import analytics.keys.AppConstants
import analytics.keys.RetrofitProvider
import app.activities.QuareVexTarget
import com.tortetec.login.network.SignUpRetrofitInterface
import model.PanGstRequest
import stubs.server.BackendServer
import app.databinding2.SearchListBinding
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import address.loading.ConfirmDemandFragment
import address.loading.DemandCreationFragment
import android.widget.CheckBox
import com.tortetec.consigner.R
import app.billing.ui.BillingAccountsDialog
import booking.datetime.DateTimeSlotFragment
import testsupport.viewsOf
import address.loading.VehicleRequirementFragment
import elvezo.ElveZoVM
import feature.multiaddress.ui.AddressEntryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.Session
import java.time.Duration

/**
 * J4: from the home screen's address tap, the user enters a loading and an unloading address,
 * picks a vehicle, the new demand opens in its review, and the review's next step confirms it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateDemandTest {

    @Test
    fun aNewDemandGoesFromAddressesThroughVehicleAndReviewToItsConfirmation() {
        Session.signIn("9000012001")
        // a user with a GST number (the sign-up's KYC step): it is the demand's billing account
        RetrofitProvider.getClient().create(SignUpRetrofitInterface::class.java)
            .createPanGst(PanGstRequest(gstNumber = GST)).blockingGet()
        val entry = startAddressEntry()
        val b = entryBinding(entry)
        pick(b, b.filterInput, "okhla", "New Delhi")
        pick(b, b.searchInput, "udyog", "Gurugram")
        b.emptyState.btnContactToRefer.performClick()
        val next = waitForStarted(entry)
        assertEquals(ActivityDemandCreation::class.java.name, next.component?.className)

        val creation = Robolectric.buildActivity(ActivityDemandCreation::class.java, next).setup().get()
        idle(300)
        val vehicle = creation.supportFragmentManager.fragments.first { it is VehicleRequirementFragment } as VehicleRequirementFragment
        val vm = viewModelOf(creation)
        waitUntil(creation, "truck types") { vm.truckTypeModel.value?.data?.truckTypes?.isNotEmpty() == true }
        // what the material, truck type, weight, length and height views report when tapped
        val material = vm.truckTypeModel.value!!.data!!.materials!!.category!!.first()
        vehicle.onMaterialTypeSelected(material, material.subCategory!!.first())
        vehicle.onVehicleTypeSelected(vm.truckTypeModel.value!!.data!!.truckTypes.first { it.type == "OPEN" })
        vehicle.onMaterialWeightEntered("5")
        waitUntil(creation, "truck lengths") { vm.tonDetails.value?.data?.length?.isNotEmpty() == true }
        val length = vm.tonDetails.value!!.data!!.length!!.first()
        vehicle.onTruckLengthSelected(length)
        vehicle.onTruckHeightSelected(length.height!!.first())
        bindingOf<app.databinding2.VehicleRequirementBinding>(vehicle).binder.btnContactToRefer.performClick()

        // the demand is created and its review shows the route and the price
        waitUntil(creation, "the review") {
            creation.supportFragmentManager.fragments.any { it is DemandCreationFragment } &&
                shownTexts(laidOut(creation.window.decorView)).let { t ->
                    t.any { it.contains("Okhla") } && t.any { it.contains("Udyog") } && t.any { it == "Price details" }
                }
        }
        // the review's next step, once the price is known: the loading time (the first date with a slot left, its first slot)
        val review = creation.supportFragmentManager.fragments.first { it is DemandCreationFragment }
        val action = bindingOf<app.databinding2.FragmentDemandCreationBinding>(review).actionButton
        nextStep(creation, action, "Select Loading Time")
        val slots = bindingOf<app.databinding2.QuotesDetailBinding>(shown<DateTimeSlotFragment>(creation))
        waitUntil(creation, "dates") { (slots.recyclerView.adapter?.itemCount ?: 0) > 0 }
        for (p in 0 until slots.recyclerView.adapter!!.itemCount) {
            slots.recyclerView.scrollToPosition(p)
            layout(slots.recyclerView).findViewHolderForAdapterPosition(p)!!.itemView.findViewById<View>(R.id.cl_main)!!.performClick()
            if ((slots.recyclerViewTwo.adapter?.itemCount ?: 0) > 0) break
        }
        layout(slots.recyclerViewTwo).getChildAt(0).findViewById<View>(R.id.timeSlot)!!.performClick()
        slots.includedLayout.btnContactToRefer.performClick()

        // then the billing account: the user's GST, with consent to the extra charges, and the truck is booked
        nextStep(creation, action, "Select Billing Details")
        val confirm = shown<ConfirmDemandFragment>(creation)
        val cb = bindingOf<app.databinding2.DemandCreateBinding>(confirm)
        cb.toolbarLayout.btnContactToRefer.performClick()
        idle(300)
        val sheet = confirm.childFragmentManager.fragments.first { it is BillingAccountsDialog }.requireView()
        layout(viewsOf<RecyclerView>(sheet).first()).getChildAt(0).performClick()
        sheet.findViewById<View>(R.id.btnContactToRefer)!!.performClick()
        idle(300)
        viewsOf<CheckBox>(cb.extraChargesPolicy).first().performClick()
        assertEquals(creation.getString(R.string.od_book_truck), cb.toolbarLayout.btnContactToRefer.text.toString())
        Thread.sleep(1000) // the button drops a second tap within a second (SafeClickListener)
        cb.toolbarLayout.btnContactToRefer.performClick()

        // and last the booking's confirmation: the demand's detail opens and the backend holds it confirmed
        nextStep(creation, action, "Confirm Booking")
        val detail = waitForStarted(creation)
        assertEquals(QuareVexTarget.className, detail.component?.className)
        val demand = BackendServer.start().store().demand(detail.getLongExtra(AppConstants.READER.demandId, 0L))
        assertEquals("CONFIRMED", demand?.get("state")?.asString)
        assertTrue(demand!!.has("loadingSlot") && demand.getAsJsonObject("billingAccount").get("gstNumber").asString == GST)
    }

    @Test
    fun continuingWithoutTruckTypeShowsItsError() {
        Session.signIn("9000012003")
        val ctx = RuntimeEnvironment.getApplication()
        val places = arrayListOf(com.tortetec.webase.response.Places(placeId = "PL-DEL-1"),
            com.tortetec.webase.response.Places(placeId = "PL-GGN-1"))
        val creation = Robolectric.buildActivity(ActivityDemandCreation::class.java,
            ActivityDemandCreation.buildIntent(ctx, list = places)).setup().get()
        idle(300)
        val vehicle = creation.supportFragmentManager.fragments.first { it is VehicleRequirementFragment } as VehicleRequirementFragment
        val vm = viewModelOf(creation)
        waitUntil(creation, "truck types") { vm.truckTypeModel.value?.data?.truckTypes?.isNotEmpty() == true }
        val material = vm.truckTypeModel.value!!.data!!.materials!!.category!!.first()
        vehicle.onMaterialTypeSelected(material, material.subCategory!!.first())
        bindingOf<app.databinding2.VehicleRequirementBinding>(vehicle).binder.btnContactToRefer.performClick()
        idle(300)
        assertEquals(creation.getString(com.tortetec.wequote.R.string.tr_select_truck_type), ShadowToast.getTextOfLatestToast()?.toString())
    }

    @Test
    fun continuingWithoutUnloadingAddressShowsTheAddressError() {
        Session.signIn("9000012002")
        val entry = startAddressEntry()
        val b = entryBinding(entry)
        pick(b, b.filterInput, "okhla", "New Delhi")
        b.emptyState.btnContactToRefer.performClick()
        idle(300)
        assertEquals(entry.getString(com.tortetec.wequote.R.string.address_error), ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals(null, shadowOf(entry).nextStartedActivity)
    }

    private fun nextStep(a: Activity, button: TextView, label: String) {
        waitUntil(a, "the next step '$label'") { button.visibility == View.VISIBLE && button.text.toString() == label }
        button.performClick()
    }

    private inline fun <reified F : androidx.fragment.app.Fragment> shown(a: FragmentActivity): F {
        waitUntil(a, F::class.java.simpleName) { a.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return a.supportFragmentManager.fragments.first { it is F } as F
    }

    private fun <T : androidx.databinding.ViewDataBinding> bindingOf(f: androidx.fragment.app.Fragment): T =
        androidx.databinding.DataBindingUtil.getBinding<T>(f.requireView()) ?: error("no binding on ${f.javaClass.simpleName}")

    private fun laidOut(root: View): View {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return root
    }

    private companion object { const val GST = "07AABCT1201F1Z5" }

    private fun viewModelOf(a: Activity): ElveZoVM {
        val field = generateSequence<Class<*>>(a.javaClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }.first { it.name == "viewModel" }
        field.isAccessible = true
        return field.get(a) as ElveZoVM
    }

    private fun layout(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun waitUntil(a: Activity, what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle(100)
            if (ok()) return
        }
        error("no $what; shown: ${shownTexts(a.window.decorView)}; toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    private fun startAddressEntry(): FragmentActivity {
        val ctx = RuntimeEnvironment.getApplication()
        // HomeFragment.onLocationTapped(isPickup = true) with no places chosen yet
        val intent = ActivityDemandAddressEntry.createIntent(ctx, arrayListOf(), true)
        val activity = Robolectric.buildActivity(ActivityDemandAddressEntry::class.java, intent).setup().get()
        idle(500)
        return activity
    }

    private fun entryBinding(a: FragmentActivity): SearchListBinding {
        val f = a.supportFragmentManager.fragments.first { it is AddressEntryFragment }
        return androidx.databinding.DataBindingUtil.getBinding<SearchListBinding>(f.requireView())
            ?: error("no binding on the address entry view")
    }

    /** Types in the field, waits for the backend's suggestions and taps the one containing [text]. */
    private fun pick(b: SearchListBinding, field: TextView, query: String, text: String) {
        field.requestFocus()
        field.text = query
        val list: RecyclerView = b.resultsList
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle(100)
            layout(list)
            idle(50)
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { v -> shownTexts(v).any { it.contains(text) } }
            if (row != null) {
                row.performClick()
                idle(300)
                return
            }
        }
        error("no suggestion with '$text' for '$query': items=${list.adapter?.itemCount} rows=${list.childCount} " +
            "${(0 until list.childCount).map { shownTexts(list.getChildAt(it)) }} toast=${ShadowToast.getTextOfLatestToast()}")
    }

    private fun waitForStarted(a: Activity): Intent {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle(100)
            shadowOf(a).nextStartedActivity?.let { return it }
        }
        error("no screen opened; shown: ${shownTexts(a.window.decorView)}; toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        else -> emptyList()
    }
}
