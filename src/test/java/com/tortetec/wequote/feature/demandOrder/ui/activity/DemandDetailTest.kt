/*
 * Checks the demand detail screen, ActivityQuareVex, against the stub backend. Demands are set up
 * through Demands and the store, and the screen is opened from its own intent. Each test then
 * waits until the view model holds the demand. Rows are found by scrolling the details list until
 * a text shows. Confirming is followed through the loading-time and billing steps, and their
 * result is fed back to the detail. Other tests cancel with a reason, share the tracking link,
 * open help, list tickets, request a call back, and pay an outstanding due that blocks a new
 * booking, each test with its own signed-in number.
 */
package com.tortetec.wequote.feature.demandOrder.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import address.loading.ConfirmDemandFragment
import analytics.keys.AppConstants
import app.activities.ConfirmDemandV3Target
import app.databinding2.CancelReasonBinding
import app.databinding2.DemandCreateBinding
import app.databinding2.QuotesDetailBinding
import analytics.keys.RetrofitProvider
import app.model.DemandRequest
import app.payment.ui.PaymentDialogFragment
import app.weldenex.OutstandingPaymentDialog
import booking.datetime.DateTimeSlotFragment
import com.tortetec.consigner.R
import com.tortetec.webase.response.Places
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityConfirmElveZo
import com.tortetec.login.network.SignUpRetrofitInterface
import com.tortetec.weaccount.network.AccountInterface
import com.tortetec.weaccount.ui.activity.ActivityRaiseIssue
import com.tortetec.wewallet.network.WalletInterface
import com.tortetec.wewallet.ui.activity.ActivityDuePayment
import kotlinx.coroutines.runBlocking
import model.PanGstRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.Demands
import testsupport.Session
import testsupport.bookWithFirstAccount
import testsupport.idleUntil
import testsupport.launch
import testsupport.next
import testsupport.pickFirstSlot
import testsupport.scrollDownTo
import testsupport.shownText
import testsupport.shownTextNow
import testsupport.tap
import testsupport.viewsOf
import testsupport.visibleTexts
import ui.databinding.AddMoneySheetBinding
import ui.databinding.LivePendingAmountBinding

/** A demand's detail screen shows its status, truck and tickets; cancel, share and help from there. */
@RunWith(RobolectricTestRunner::class)
class DemandDetailTest {

    @Before
    fun device() = Session.deviceId()

    /**
     * A getter, so each use calls start() and fetches the store again.
     */
    private val store get() = BackendServer.start().store()

    private fun open(id: Long): ActivityQuareVex {
        // The intent is built through the screen's own factory from the demand id.
        val intent = ActivityQuareVex.createIntent(RuntimeEnvironment.getApplication(), id)
        val screen = Robolectric.buildActivity(ActivityQuareVex::class.java, intent).setup().get()
        // The screen counts as open once the view model holds the demand.
        idleUntil("the demand") { screen.viewModel.observeQuareVex.value != null }
        return screen
    }

    /** Confirm on the detail: the confirmation screen, past its loading time (the first date with slots, its first slot). */
    private fun confirmation(screen: ActivityQuareVex, target: String = ConfirmDemandV3Target.className): AppCompatActivity {
        // find scrolls the Confirm row into view before the tap.
        tap(find(screen, "Confirm"))
        val confirm = next(screen) as AppCompatActivity
        // Fails unless the expected confirmation class opened; the repeat booking passes
        // ActivityConfirmElveZo here.
        assertEquals(target, confirm.javaClass.name)
        // Waits for the slot fragment to be resumed, not merely added, so that its view exists.
        idleUntil("the loading times") { confirm.supportFragmentManager.fragments.any { it is DateTimeSlotFragment && it.isResumed } }
        // Picks the first slot through the slot fragment's binding.
        pickFirstSlot(DataBindingUtil.getBinding<QuotesDetailBinding>(confirm.supportFragmentManager.fragments.first { it is DateTimeSlotFragment }.requireView())!!)
        return confirm
    }

    private fun texts(screen: ActivityQuareVex) = visibleTexts(screen.window.decorView)

    /** Scrolls the details down to the row that reads [text]. */
    private fun find(screen: ActivityQuareVex, text: String): View =
        checkNotNull(scrollDownTo(screen.findViewById<RecyclerView>(R.id.rvDetails)!!) { shownTextNow(screen.window.decorView, text) }) {
            "no \"$text\" in ${texts(screen)}"
        }

    @Test
    fun aNewDemandShowsItsLaneTruckAndStatus() {
        Session.signIn("9822400101")
        val screen = open(Demands.create())
        println(texts(screen).joinToString("\n") { "  | $it" })
        assertTrue(texts(screen).containsAll(listOf("New Delhi - Gurugram", "Open Truck, 14 ft x 6 ft", "Finding the best price")))
    }

    @Test
    fun theExpenseCardOnHomeOpensItsTripOnItsLaneAndState() {
        Session.signIn("9822400161")
        val id = Demands.create()
        // Adds an expense on the demand so the home shows an expense card for it.
        store.addExpense(id, "Loading charges", 50_000)
        val home = launch()
        shownText(home.window.decorView, "Loading charges")
        tap(shownText(home.window.decorView, "View trip"))

        val screen = next(home) as ActivityQuareVex
        // Opened from home rather than through open(), so the wait for the demand is repeated
        // here.
        idleUntil("the demand") { screen.viewModel.observeQuareVex.value != null }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("New Delhi - Gurugram", "Finding the best price")))
    }

    @Test
    fun aTripWithItsTruckShowsTheTruckAndSharesItsTrackingLink() {
        Session.signIn("9822400102")
        val id = Demands.create()
        // Confirmed and given a truck, so the detail shows the truck row and the driver.
        Demands.confirm(id)
        store.assignTruck(id, "HR55AB2201", "Ramesh", "9822400199")
        val screen = open(id)
        find(screen, "HR55AB2201")
        assertTrue(texts(screen).containsAll(listOf("Truck on the way to loading", "Ramesh")))

        tap(screen.findViewById<View>(R.id.ivShare)!!)
        // peek leaves the intent queued, so nextStartedActivity below still returns it.
        idleUntil("the share sheet") { shadowOf(screen).peekNextStartedActivity() != null }
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; its text must hold the truck
        // number and the track path with this demand id.
        val text = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text, text!!.contains("HR55AB2201") && text.contains("/track/$id"))
    }

    @Test
    fun aDemandCancelledWithAReasonIsExpiredAndOffersNoConfirm() {
        Session.signIn("9822400103")
        val id = Demands.create()
        val screen = open(id)
        tap(find(screen, "Cancel booking"))
        // The reasons sheet is a fragment on the detail screen.
        idleUntil("the reasons") { screen.supportFragmentManager.fragments.any { it is cancellation.dialog.CancelReasonDialog } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<cancellation.dialog.CancelReasonDialog>().first().requireView()
        // If the reason is missing, the failure message lists the sheet's texts.
        tap(checkNotNull(shownTextNow(sheet, "Price is too high")) { visibleTexts(sheet).toString() })
        tap(DataBindingUtil.getBinding<CancelReasonBinding>(sheet)!!.btnPrimary)

        idleUntil("the demand expires") { texts(screen).contains("Expired") }
        // The backend state confirms the cancellation, not only the label.
        assertEquals("EXPIRED", store.demand(id)!!["state"].asString)
        assertFalse(texts(screen).contains("Confirm"))
    }

    @Test
    fun aCancellationCutOffFromTheServerShowsItsFailureAndLeavesTheDemandOpen() {
        Session.signIn("9822400109")
        val screen = open(Demands.create())
        tap(find(screen, "Cancel booking"))
        idleUntil("the reasons") { screen.supportFragmentManager.fragments.any { it is cancellation.dialog.CancelReasonDialog } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<cancellation.dialog.CancelReasonDialog>().first().requireView()
        tap(checkNotNull(shownTextNow(sheet, "Price is too high")) { visibleTexts(sheet).toString() })

        BackendServer.stop() // the connection drops before the cancellation goes out
        // The toast count is taken before the tap, so any new toast counts as the failure message.
        val toasts = ShadowToast.shownToastCount()
        tap(DataBindingUtil.getBinding<CancelReasonBinding>(sheet)!!.btnPrimary)

        idleUntil("the failure") { ShadowToast.shownToastCount() > toasts }
        // The loader must be gone after the failure, and the demand must not read as expired.
        assertFalse(screen.isProgressBarVisible())
        assertFalse(texts(screen).contains("Expired"))
    }

    @Test
    fun needHelpOpensTheIssuesScreenOfTheTrip() {
        Session.signIn("9822400104")
        val screen = open(Demands.create())
        tap(screen.findViewById<View>(R.id.fabNeedHelp)!!)

        // The help tap starts an activity, and its intent is used to build the issues screen.
        val help = checkNotNull(shadowOf(screen).nextStartedActivity)
        val issues = Robolectric.buildActivity(ActivityRaiseIssue::class.java, help).setup().get()
        idleUntil("the trip's questions") { visibleTexts(issues.window.decorView).contains("How is the price calculated?") }
        assertTrue(visibleTexts(issues.window.decorView).contains("New Delhi - Gurugram"))
    }

    @Test
    fun aTicketOnTheTripIsListedWithItsTexts() {
        Session.signIn("9822400105")
        val id = Demands.create()
        // The ticket is raised straight through the account API before the screen opens, so the
        // detail loads it with the demand.
        val accounts = RetrofitProvider.getClient3().create(AccountInterface::class.java)
        val raised = runBlocking {
            accounts.raiseIssues(DemandRequest().apply { demandId = id; name = "Truck is late"; description = "No truck at loading yet" })
        }
        assertTrue(raised.isSuccessful)
        val screen = open(id)

        assertNotNull(find(screen, "Truck is late"))
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Open", "Issue: No truck at loading yet")))
        // No row text may contain the word null.
        assertFalse(texts(screen).any { it.contains("null") })
    }

    @Test
    fun callUsOnTheTripRequestsACallBackThatIsListedAsItsTicket() {
        Session.signIn("9822400106")
        val id = Demands.create()
        val screen = open(id)
        tap(find(screen, "Call us"))
        // A set supportResult means the call-back request has returned.
        idleUntil("the call back request") { screen.viewModel.supportResult.value != null }

        // A fresh detail loads the call back as a ticket.
        val again = open(id)
        assertNotNull(find(again, "Call back requested"))
        assertTrue(texts(again).toString(), texts(again).contains("Issue: Our team will call you about trip #$id"))
    }

    @Test
    fun aDeliveredTripLeftUnpaidHoldsTheBookingUntilItsDueIsPaidFromTheOutstandingSheet() {
        Session.signIn("9822400161")
        val delivered = Demands.create()
        Demands.confirm(delivered)
        store.assignTruck(delivered, "HR55AB2261", "Suresh", "9822400198")
        // Moved along its states twice; the outstanding sheet below then lists this trip as due.
        store.moveTrip(delivered)
        store.moveTrip(delivered)
        val wallet = RetrofitProvider.getClient3().create(WalletInterface::class.java)
        runBlocking { // money in the wallet, added as the add-money screen and its gateway do
            // 900000 paisa is 9,000 rupees, more than the 3,000 due.
            val order = wallet.initiateAddMoney(hashMapOf("amountInPaisa" to 900000L)).body()!!
            wallet.completeAddMoney(hashMapOf("transactionId" to order.transactionId!!, "pgPaymentId" to "pay_61", "signature" to "sig_61"))
        }
        // A second, new demand; its Confirm is what the unpaid due blocks.
        val screen = open(Demands.create())
        // Waits for the dues to load, so that Confirm shows the outstanding sheet.
        idleUntil("the dues") { screen.viewModel.observeOutstandingPayment().value != null }
        tap(find(screen, "Confirm"))

        idleUntil("the outstanding sheet") { screen.supportFragmentManager.fragments.any { it is OutstandingPaymentDialog && it.isResumed } }
        val sheet = screen.supportFragmentManager.fragments.first { it is OutstandingPaymentDialog }.requireView()
        assertTrue(visibleTexts(sheet).toString(), visibleTexts(sheet).containsAll(listOf("Payment due", "Trip #$delivered New Delhi - Gurugram", "₹3000.00")))
        tap(shownText(sheet, "Pay ₹3,000.00 now"))
        val dues = next(screen) as ActivityDuePayment
        val rows = dues.binding.rvTripPayments
        idleUntil("the due trip") { rows.childCount > 0 }
        // Selects the first due trip before paying.
        tap(DataBindingUtil.getBinding<LivePendingAmountBinding>(rows.getChildAt(0))!!.checkBox)
        tap(dues.binding.btnPay)
        idleUntil("the payment sheet") { dues.supportFragmentManager.fragments.any { it is PaymentDialogFragment && it.isResumed } }
        tap(DataBindingUtil.getBinding<AddMoneySheetBinding>(dues.supportFragmentManager.fragments.first { it is PaymentDialogFragment }.requireView())!!.submitBtn)
        // The dues screen reports success through its result code.
        idleUntil("paid") { shadowOf(dues).resultCode == Activity.RESULT_OK }
        // 300000 paisa is the ₹3,000 shown on the sheet.
        assertEquals(300000L, store.demand(delivered)!!["paidInPaisa"].asLong)

        // back on the detail, confirming goes on to the booking's confirmation
        shadowOf(screen).receiveResult(dues.intent, Activity.RESULT_OK, null)
        // Waits until the reloaded demand no longer blocks booking.
        idleUntil("the booking freed") { screen.viewModel.observeQuareVex.value?.data?.bookingConfirmation?.isBookingBlocked == false }
        shownText(confirmation(screen).window.decorView, "New Delhi - Gurugram") // the demand confirmed
    }

    @Test
    fun confirmOnTheDetailBooksTheDemandWithItsLoadingTimeAndBillingAccount() {
        Session.signIn("9822400107")
        // A GST account is created first so the billing step has an account to pick.
        RetrofitProvider.getClient().create(SignUpRetrofitInterface::class.java).createPanGst(PanGstRequest(gstNumber = "07AABCT1207F1Z5")).blockingGet()
        val id = Demands.create()
        val screen = open(id)
        book(screen, confirmation(screen))
        // A loading slot above zero shows the picked time was saved.
        assertTrue(store.demand(id)!!["loadingSlot"].asLong > 0)
    }

    @Test
    fun aDemandBookedAgainIsConfirmedFromItsDetailThroughTheRepeatConfirmation() {
        Session.signIn("9822400108")
        RetrofitProvider.getClient().create(SignUpRetrofitInterface::class.java).createPanGst(PanGstRequest(gstNumber = "07AABCT1208F1Z5")).blockingGet()
        // Created with its own two places, which the home shows as Bhiwandi - Pune.
        Demands.create(listOf(Places(placeId = "PL-BOM-1"), Places(placeId = "PL-PUN-1")))
        val home = launch()
        var row: View = shownText(home.findViewById(R.id.rvZaldaTor)!!, "Bhiwandi - Pune")
        // Climbs parents from the lane text until it reaches the row that holds a button.
        while (viewsOf<Button>(row).isEmpty()) row = row.parent as View
        tap(viewsOf<Button>(row).first()) // Book again
        val again = next(home)
        shownText(again.window.decorView, "Bhiwandi", exact = false)
        tap(again.findViewById<View>(R.id.btnContactToRefer)!!)
        // The new demand's id comes from the intent that the repeat screen starts next.
        val id = next(again).intent.getLongExtra(AppConstants.READER.demandId, 0L)

        // its detail (as My Trips opens it): Confirm opens the repeat's confirmation
        val screen = open(id)
        // A repeat demand confirms through ActivityConfirmElveZo instead of the usual target.
        val confirm = confirmation(screen, ActivityConfirmElveZo::class.java.name)
        shownText(confirm.window.decorView, "Bhiwandi - Pune")
        book(screen, confirm)
    }

    /** The confirmation's billing step: the user's GST account, consent, Book truck; the detail then reads the booking. */
    private fun book(screen: ActivityQuareVex, confirm: AppCompatActivity) {
        // The demand id is read back from the detail's own intent.
        val id = screen.intent.getLongExtra(AppConstants.demandIdKey, 0L)
        idleUntil("the billing step") { confirm.supportFragmentManager.fragments.any { it is ConfirmDemandFragment && it.isResumed } }
        val step = confirm.supportFragmentManager.fragments.first { it is ConfirmDemandFragment } as ConfirmDemandFragment
        val billing = DataBindingUtil.getBinding<DemandCreateBinding>(step.requireView())!!
        bookWithFirstAccount(step, billing)

        // Both the result and the finishing are required, so the booking call has returned.
        idleUntil("booked") { shadowOf(confirm).resultCode == Activity.RESULT_OK && confirm.isFinishing }
        assertEquals("CONFIRMED", store.demand(id)!!["state"].asString)
        // Delivering the result by hand makes the detail reload, as it would after a real return.
        shadowOf(screen).receiveResult(confirm.intent, Activity.RESULT_OK, null)
        shownText(screen.window.decorView, "Booking confirmed") // the detail reloads the booked demand
    }
}
