package com.tortetec.wequote.feature.justCheckingPrice.ui.activity

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.norlara.EstimatedPriceFragment
import app.norlara.QuateVexFragment
import app.quatevex.TruckRequirementsViewModel
import com.tortetec.webase.response.Places
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.Session
import java.time.Duration
import testsupport.visibleTexts

/**
 * J5: "just check a price" — with the route chosen, the user picks the truck (type, weight, length,
 * height) and the estimated price is shown.
 */
@RunWith(RobolectricTestRunner::class)
class CheckPriceTest {

    @Test
    fun choosingTheTruckShowsThePriceEstimate() {
        Session.signIn("9000012201")
        val screen = start()
        val f = screen.supportFragmentManager.fragments.first { it is QuateVexFragment } as QuateVexFragment
        val vm = viewModel(f)
        waitUntil("truck types") { vm.truckTypeModel.value?.data?.truckTypes?.isNotEmpty() == true }
        // what the truck type, weight, length and height views report to the screen when tapped
        f.onVehicleTypeSelected(vm.truckTypeModel.value!!.data!!.truckTypes!!.first { it.type == "OPEN" })
        f.onMaterialWeightEntered("5")
        waitUntil("truck lengths") { vm.tonDetails.value?.data?.length?.isNotEmpty() == true }
        val length = vm.tonDetails.value!!.data!!.length!!.first()
        f.onTruckLengthSelected(length)
        f.onTruckHeightSelected(length.height!!.first())
        androidx.databinding.DataBindingUtil.getBinding<app.databinding2.TruckDetailsBinding>(f.requireView())!!.toolbar.btnContactToRefer.performClick()
        waitUntil("the estimate", { visibleTexts(laidOut(screen.window.decorView)) }) {
            screen.supportFragmentManager.fragments.any { it is EstimatedPriceFragment } &&
                visibleTexts(laidOut(screen.window.decorView)).any { it.contains("₹") || it.contains("Rs") }
        }
    }

    @Test
    fun continuingWithoutTruckTypeShowsItsError() {
        Session.signIn("9000012202")
        val screen = start()
        val f = screen.supportFragmentManager.fragments.first { it is QuateVexFragment }
        androidx.databinding.DataBindingUtil.getBinding<app.databinding2.TruckDetailsBinding>(f.requireView())!!.toolbar.btnContactToRefer.performClick()
        idle()
        assertTrue(ShadowToast.getTextOfLatestToast()?.toString() == screen.getString(com.tortetec.wequote.R.string.tr_select_truck_type))
    }

    private fun start(): ActivityCheckingPrice {
        val ctx = RuntimeEnvironment.getApplication()
        // what AddressEntryFragment sends in the just-checking-price flow: the chosen loading and unloading places
        val places = arrayListOf(Places(placeId = "PL-DEL-1", address = "Okhla Phase 2, New Delhi"),
            Places(placeId = "PL-GGN-1", address = "Udyog Vihar Phase 4, Gurugram"))
        val screen = Robolectric.buildActivity(ActivityCheckingPrice::class.java,
            ActivityCheckingPrice.createIntent(ctx, places)).setup().get()
        idle()
        return screen
    }

    private fun viewModel(f: QuateVexFragment): TruckRequirementsViewModel =
        (f.requireActivity() as ActivityCheckingPrice).let { a ->
            val field = generateSequence<Class<*>>(a.javaClass) { it.superclass }
                .flatMap { it.declaredFields.asSequence() }.first { it.name == "viewModel" }
            field.isAccessible = true
            field.get(a) as TruckRequirementsViewModel
        }

    private fun laidOut(root: View): View {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return root
    }

    private fun waitUntil(what: String, shown: () -> Any? = { null }, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (ok()) return
        }
        error("no $what; toast: ${ShadowToast.getTextOfLatestToast()}; shown: ${shown()}")
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
