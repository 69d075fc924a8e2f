/*
 * Drives the trip detail screen under Robolectric against the stub backend. Each case signs in,
 * creates and confirms a demand through the test helpers, and opens the detail screen for that id.
 * One path follows the invoice's download to the documents screen and then to the PDF view. The
 * other asks for the LR through the request sheet and checks what the backend store then holds.
 * The detail helper waits for the view model to carry the trip before any row is searched for. The
 * find helper scrolls the details list until the wanted text shows.
 */
package com.tortetec.wequote.feature.order.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.keys.AppConstants.READER
import com.tortetec.consigner.R
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityQuareVex
import feature.demandOrder.dialog.TripSubmitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sheets.BiltiSheet
import stubs.server.BackendServer
import testsupport.Demands
import testsupport.Session
import testsupport.idleUntil
import testsupport.scrollDownTo
import testsupport.shownTextNow
import testsupport.tap
import testsupport.type
import testsupport.visibleTexts

/** A trip's LR and invoice, from its detail screen to the documents screen and the PDF view. */
@RunWith(RobolectricTestRunner::class)
class DemandDocumentsTest {

    /**
     * Runs before each case, ahead of the sign-in that each case makes for itself.
     */
    @Before
    fun device() = Session.deviceId()

    private fun detail(id: Long): ActivityQuareVex {
        val intent = ActivityQuareVex.createIntent(RuntimeEnvironment.getApplication(), id)
        // setup takes the screen through create, start and resume, so its views and view model
        // exist when this returns.
        val screen = Robolectric.buildActivity(ActivityQuareVex::class.java, intent).setup().get()
        // Waits for the view model's trip value, so later lookups scroll a loaded list and not an
        // empty one.
        idleUntil("the trip") { screen.viewModel.observeQuareVex.value != null }
        return screen
    }

    /** Scrolls the details down to the row that reads [text]. */
    private fun find(screen: ActivityQuareVex, text: String): View =
        checkNotNull(scrollDownTo(screen.findViewById<RecyclerView>(R.id.rvDetails)!!) { shownTextNow(screen.window.decorView, text) }) {
            "no \"$text\" in ${visibleTexts(screen.window.decorView)}"
        }

    @Test
    fun aLoadedTripShowsItsLrAndItsInvoiceOpensInThePdfView() {
        Session.signIn("9822400201")
        // A confirmed trip; the truck assignment and the trip's move are then made in the store
        // directly, before the detail screen is built.
        val id = Demands.create()
        Demands.confirm(id)
        BackendServer.start().store().assignTruck(id, "HR55AB2202", "Suresh", "9822400299")
        BackendServer.start().store().moveTrip(id)
        val screen = detail(id)
        // The LR row reads LR followed by the trip id, e.g. LR42 for id 42; find fails with the
        // visible texts if that row never appears.
        find(screen, "LR$id")

        // The download icon sits in the same row as the invoice's title, so the title's parent is
        // searched for it.
        val invoice = find(screen, "Freight invoice").parent as ViewGroup
        tap(invoice.findViewById(R.id.ivDownload)!!)
        // Robolectric records started activities without launching them, so the documents screen
        // is built by hand from the recorded intent.
        val documents = checkNotNull(shadowOf(screen).nextStartedActivity) { "no documents screen" }
        val page = Robolectric.buildActivity(ActivityDemandDocuments::class.java, documents).setup().get()
        idleUntil("the invoices") { shownTextNow(page.window.decorView, "Freight invoice") != null }
        val card = shownTextNow(page.window.decorView, "Freight invoice")!!
        // The header joins its label and the id with no space after the colon, e.g. Booking ID
        // :42.
        assertTrue(visibleTexts(page.window.decorView).contains("Booking ID :$id"))

        tap(card)
        // peekNextStartedActivity leaves the intent in place, so the nextStartedActivity on the
        // next line still returns it.
        idleUntil("the PDF view") { shadowOf(page).peekNextStartedActivity() != null }
        val pdf = shadowOf(page).nextStartedActivity
        assertEquals("com.tortetec.wecommon.activity.ActivityPdfView", pdf.component?.className)
        // The PDF view is given the invoice's URL, which is built from the trip id.
        assertEquals("https://api.example/files/INVOICE_$id.pdf", pdf.getStringExtra(READER.webUrl))
    }

    /** Signs in as [phone], confirms a new trip and asks for its LR from the detail: the trip's id and the LR sheet. */
    private fun lrSheet(phone: String): Pair<Long, TripSubmitDialog> {
        Session.signIn(phone)
        val id = Demands.create()
        Demands.confirm(id)
        val screen = detail(id)

        tap(find(screen, "Didn't receive LR (bilti)?"))
        idleUntil("the LR request sheet") { screen.supportFragmentManager.fragments.any { it is TripSubmitDialog } }
        // The sheet is returned together with the id, because callers check the store by that id.
        return id to screen.supportFragmentManager.fragments.filterIsInstance<TripSubmitDialog>().first()
    }

    @Test
    fun anLrAskedForOnAConfirmedTripIsMade() {
        val (id, _) = lrSheet("9822400202")
        // Opening the request sheet alone is enough to set the stored biltiNumber to LR plus the
        // id; the sheet is never filled in here.
        assertEquals("LR$id", BackendServer.start().store().demand(id)!!["biltiNumber"].asString)
    }

    @Test
    fun anEWayBillNumberWithAZeroIsSentFromTheLrSheetAndTheBiltiReadySheetOpens() {
        val (id, dialog) = lrSheet("9822400203")
        val screen = dialog.requireActivity()
        val sheet = dialog.requireView()
        tap(sheet.findViewById(R.id.rbYes)!!)
        type(sheet.findViewById(R.id.etGSTNumber)!!, "120045678901")
        tap(sheet.findViewById(R.id.button)!!)
        // The stored eWayBill is compared as a string, so every digit typed, the zero included,
        // must reach the store unchanged.
        idleUntil("the e-way bill saved") { BackendServer.start().store().demand(id)!!["eWayBill"]?.asString == "120045678901" }
        // The bilti ready sheet opens on the same activity after the save; a non-null view shows
        // it has been laid out.
        idleUntil("the bilti ready sheet") { screen.supportFragmentManager.fragments.any { it is BiltiSheet && it.view != null } }
    }

    @Test
    fun anEWayBillNumberIsSentFromAnLrSheetThatCameBackWhenTheScreenTurned() {
        Session.signIn("9822400204")
        val id = Demands.create()
        Demands.confirm(id)
        // The controller is kept, not only the activity, so the screen can later be recreated and
        // torn down.
        val trip = Robolectric.buildActivity(ActivityQuareVex::class.java, ActivityQuareVex.createIntent(RuntimeEnvironment.getApplication(), id)).setup()
        idleUntil("the trip") { trip.get().viewModel.observeQuareVex.value != null }
        tap(find(trip.get(), "Didn't receive LR (bilti)?"))
        idleUntil("the LR request sheet") { trip.get().supportFragmentManager.fragments.any { it is TripSubmitDialog } }

        // recreate rebuilds the activity as a configuration change would, and trip.get() then
        // returns the new instance, so every later lookup goes through it.
        trip.recreate()
        // The sheet comes back from the fragment manager's restored state; its fields can only be
        // used once its view exists again.
        idleUntil("the LR sheet back") { trip.get().supportFragmentManager.fragments.any { it is TripSubmitDialog && it.view != null } }
        val sheet = trip.get().supportFragmentManager.fragments.filterIsInstance<TripSubmitDialog>().first().requireView()
        tap(sheet.findViewById(R.id.rbYes)!!)
        type(sheet.findViewById(R.id.etGSTNumber)!!, "120045678902")
        tap(sheet.findViewById(R.id.button)!!)
        idleUntil("the e-way bill saved") { BackendServer.start().store().demand(id)!!["eWayBill"]?.asString == "120045678902" }
        trip.pause().stop().destroy() // the bilti call that follows ends with the screen, not in the next case
    }
}
