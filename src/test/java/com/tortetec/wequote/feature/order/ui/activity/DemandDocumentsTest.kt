package com.tortetec.wequote.feature.order.ui.activity

import android.provider.Settings
import org.junit.Before
import analytics.keys.Resource
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.trip.expense.TripDocumentTypes
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityQuareVex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.Demands
import testsupport.Session
import testsupport.visibleTexts

/** J15: the LR (bilti) of a trip is generated from its detail screen and shown with its documents. */
@RunWith(RobolectricTestRunner::class)
class DemandDocumentsTest {

    @Before
    fun deviceId() {
        // a device has an ANDROID_ID (the request headers carry it); Robolectric starts without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-13")
    }

    private fun detail(id: Long): ActivityQuareVex {
        val intent = ActivityQuareVex.createIntent(RuntimeEnvironment.getApplication(), id)
        val screen = Robolectric.buildActivity(ActivityQuareVex::class.java, intent).setup().get()
        waitFor { screen.viewModel.observeQuareVex.value != null }
        return screen
    }

    private fun documents(id: Long, type: String): ActivityDemandDocuments {
        val intent = ActivityDemandDocuments.createIntent(RuntimeEnvironment.getApplication(), id.toString(), type, "CONFIRMED", null)
        return Robolectric.buildActivity(ActivityDemandDocuments::class.java, intent).setup().get()
    }

    @Test
    fun aBiltiIsGeneratedForAConfirmedTripAndShownInItsDocuments() {
        Session.signIn("9000013201")
        val id = Demands.create()
        Demands.confirm(id)
        val screen = detail(id)

        screen.onDidNotReceiveBiltiClick()
        waitFor { screen.viewModel.observeDummyBilti.value != null }
        assertEquals(Resource.Status.SUCCESS, screen.viewModel.observeDummyBilti.value?.status)

        val page = documents(id, TripDocumentTypes.generateBilti)
        waitFor { visibleTexts(page.window.decorView).any { it.contains("LR Number : LR$id") } }
    }

    @Test
    fun noBiltiBeforeTheBookingIsConfirmed() {
        Session.signIn("9000013202")
        val screen = detail(Demands.create())

        screen.onDidNotReceiveBiltiClick()
        waitFor { screen.viewModel.observeDummyBilti.value != null }
        assertEquals("Confirm the booking before generating the LR", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theInvoicesPageShowsTheTripsFreight() {
        Session.signIn("9000013203")
        val id = Demands.create()
        Demands.confirm(id)
        val page = documents(id, TripDocumentTypes.frDownloadInvoice)
        waitFor { visibleTexts(page.window.decorView).isNotEmpty() }
        println(visibleTexts(page.window.decorView).joinToString("\n") { "  | $it" })
        assertTrue(visibleTexts(page.window.decorView).any { it.contains("Booking ID :$id") })
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(done()) { "timed out" }
    }
}
