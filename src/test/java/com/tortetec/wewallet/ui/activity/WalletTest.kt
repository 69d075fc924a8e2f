/*
 * Runs the wallet's screens under Robolectric against the stub backend, signed in as one fixed
 * phone before each case. Adding money goes from the add-money screen to WePaymentActivity and on
 * to the gateway's checkout. The checkout's success is reported by calling onPaymentSuccess
 * directly, and the stored balance in paisa is then compared. Paying dues opens the due-payment
 * list, ticks a trip's box and submits the payment sheet, expecting the success screen. Several
 * cases stop the backend at a set step, then expect a new toast, a hidden loader and no started
 * activity. waitFor is the single polling loop behind every wait.
 */
package com.tortetec.wewallet.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.payment.ui.PaymentDialogFragment
import com.razorpay.PaymentData
import com.tortetec.consigner.ui.activity.DashboardActivity
import com.tortetec.wepaymentv2.WePaymentActivity
import com.tortetec.wepaymentv2.model.WePaymentStatus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.Demands
import testsupport.Session
import testsupport.shownText
import testsupport.tap
import testsupport.type
import testsupport.visibleTexts
import ui.databinding.AddMoneyBinding
import ui.databinding.AddMoneySheetBinding
import ui.databinding.LivePendingAmountBinding
import java.time.Duration

/** Add money through the gateway, pay a due trip from the wallet, the success screen. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    /**
     * The user whose stored balance and transactions the cases read and change.
     */
    private val phone = "9000014001"

    @Before
    fun signIn() {
        Session.signIn(phone)
    }

    /**
     * Polls what until it returns a non-null value, or returns null once seconds have passed. Each
     * round advances the main looper by 200 ms, so posted and delayed work runs, then sleeps 20 ms
     * so that background work can answer. With the default of 15, the loop is bounded by about
     * 15000 ms of wall-clock time.
     */
    private fun waitFor(seconds: Long = 15, what: () -> Any?): Any? {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // A non-null result ends the wait at once; Boolean checks use takeIf, so false counts
            // as not yet.
            what()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * nextStartedActivity consumes the intent it returns; the result is null if nothing started
     * within the default wait.
     */
    private fun startedBy(activity: Activity): Intent? = waitFor { shadowOf(activity).nextStartedActivity } as Intent?

    private fun amountView(activity: ActivityAddMoneyWallet): AddMoneyBinding =
        DataBindingUtil.getBinding(activity.binding.addMoneyView.getChildAt(0))!!

    /** Enters the amount on the add-money screen once its bank details have come and taps add; returns the payment screen's intent. */
    private fun paymentIntent(rupees: String): Intent {
        val screen = Robolectric.buildActivity(ActivityAddMoneyWallet::class.java).setup().get()
        shownText(screen.window.decorView, "STUB0000001", exact = false)
        type(amountView(screen).amountField, rupees)
        tap(amountView(screen).addButton)
        // The !! fails the case when the add tap started nothing within the wait.
        return startedBy(screen)!!
    }

    /** Enters the amount on the add-money screen and goes through the gateway; returns the checkout's options. */
    private fun addMoney(rupees: String): JSONObject {
        val payIntent = paymentIntent(rupees)
        assertEquals(WePaymentActivity::class.java.name, payIntent.component?.className)

        // The payment screen is built from the intent the add tap started, and its setup starts
        // the checkout.
        val pay = Robolectric.buildActivity(WePaymentActivity::class.java, payIntent).setup().get()
        val checkout = startedBy(pay)!!
        assertEquals("com.razorpay.CheckoutActivity", checkout.component?.className)
        val data = PaymentData()
        // PaymentData's setters are reached through reflection with access forced, so the success
        // callback carries an id and a signature.
        for ((setter, value) in listOf("setPaymentId" to "pay_1", "setSignature" to "sig_1")) {
            PaymentData::class.java.getDeclaredMethod(setter, String::class.java).apply { isAccessible = true }.invoke(data, value)
        }
        // The started checkout exists here only as an intent, so its success callback is invoked
        // directly.
        pay.onPaymentSuccess("pay_1", data)
        // Waits up to 20 seconds for the payment screen to finish once it has the result.
        waitFor(20) { pay.isFinishing.takeIf { it } }
        // The options the checkout was started with, read back as JSON; callers check the amount
        // in them.
        return JSONObject(checkout.getStringExtra("OPTIONS")!!)
    }

    /**
     * The store keeps the balance in paisa, where one rupee is 100 paisa.
     */
    private fun balance() = BackendServer.start().store().user(phone).get("balanceInPaisa").asLong

    @Test
    fun addedMoneyReachesCheckoutWithTheAmountEnteredAndLandsInTheWallet() {
        val before = balance()

        val options = addMoney("750")

        // Entering 750 puts 750 in the checkout's amount, while the stored balance rises by 750 ×
        // 100 = 75000 paisa.
        assertEquals(750, options.getInt("amount"))
        assertEquals(before + 75000, balance())
    }

    @Test
    fun addMoneyWithNoConnectionShowsItsFailureAndOpensNoCheckout() {
        // The intent is taken while the backend still runs, so only the payment screen's own setup
        // meets the dropped connection.
        val payIntent = paymentIntent("750")

        BackendServer.stop() // the connection drops before the payment is set up
        val toasts = ShadowToast.shownToastCount()
        val pay = Robolectric.buildActivity(WePaymentActivity::class.java, payIntent).setup().get()

        // The toast count taken before the drop is the baseline, so a toast shown earlier cannot
        // pass this check.
        assertNotNull("no failure shown", waitFor { ShadowToast.shownToastCount().takeIf { it > toasts } })
        assertNull(shadowOf(pay).nextStartedActivity)
    }

    @Test
    fun aGatewayPaymentWhoseCompletionIsCutOffReturnsAFailure() {
        val pay = Robolectric.buildActivity(WePaymentActivity::class.java, paymentIntent("750")).setup().get()
        // The checkout must start before the drop, so only the completion step fails.
        assertNotNull("no checkout", startedBy(pay))

        BackendServer.stop() // the connection drops while the user pays in the checkout
        pay.onPaymentSuccess("pay_1", PaymentData())

        assertNotNull("the payment screen stays open", waitFor { pay.isFinishing.takeIf { it } })
        // The screen finishes with a result whose WePaymentStatus reports no success.
        assertFalse(shadowOf(pay).resultIntent.getParcelableExtra<WePaymentStatus>(WePaymentActivity.paymentResultKey)!!.isSuccess)
    }

    @Test
    fun anEmptyAmountDisablesTheButtonAndOpensNoPayment() {
        val screen = Robolectric.buildActivity(ActivityAddMoneyWallet::class.java).setup().get()
        // With no amount the button is expected to be disabled, so the tap that follows must start
        // nothing.
        type(amountView(screen).amountField, "")

        tap(amountView(screen).addButton)

        assertFalse(amountView(screen).addButton.isEnabled)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun anAmountTooLongForTheFieldDisablesTheButtonAndOpensNoPayment() {
        val screen = Robolectric.buildActivity(ActivityAddMoneyWallet::class.java).setup().get()
        // An eleven-digit amount; as with the empty one, the button must end up disabled.
        type(amountView(screen).amountField, "25000000000")

        tap(amountView(screen).addButton)

        assertFalse(amountView(screen).addButton.isEnabled)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aDueTripIsPaidFromTheWalletAndTheSuccessScreenOpens() {
        val demandId = Demands.create()
        Demands.confirm(demandId)
        // 900000 rupees goes in first, so the balance covers the trip's price.
        addMoney("900000")
        val before = balance()
        val price = BackendServer.start().store().demand(demandId).get("priceInPaisa").asLong

        // The trip's outstanding sheet opens the listing without a cycle: every trip with money due.
        val screen = Robolectric.buildActivity(ActivityDuePayment::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityDuePayment::class.java)).setup().get()
        val rows = screen.binding.rvTripPayments
        waitFor { rows.getChildAt(0) }
        assertTrue(visibleTexts(rows).toString(),
            visibleTexts(rows).containsAll(listOf("Trip #$demandId", "Due", "₹%d.%02d".format(price / 100, price % 100))))
        tap(DataBindingUtil.getBinding<LivePendingAmountBinding>(rows.getChildAt(0))!!.checkBox)
        tap(screen.binding.btnPay)
        // The payment sheet is a fragment of the due screen; the wait ends once it is attached.
        val sheet = waitFor {
            (screen as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<PaymentDialogFragment>().firstOrNull()
        } as PaymentDialogFragment
        tap(DataBindingUtil.getBinding<AddMoneySheetBinding>(sheet.requireView())!!.submitBtn)

        val next = startedBy(screen)!!
        assertEquals(ActivitySuccessDuePayment::class.java.name, next.component?.className)
        assert(balance() < before)
        // The success screen is built from the started intent, which checks that it sets up
        // without throwing.
        Robolectric.buildActivity(ActivitySuccessDuePayment::class.java, next).setup()
    }

    @Test
    fun aWalletPaymentCutOffFromTheServerShowsItsFailureAndOpensNoSuccessScreen() {
        val demandId = Demands.create()
        Demands.confirm(demandId)
        addMoney("900000")
        val screen = Robolectric.buildActivity(ActivityDuePayment::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityDuePayment::class.java)).setup().get()
        val rows = screen.binding.rvTripPayments
        waitFor { rows.getChildAt(0) }
        tap(DataBindingUtil.getBinding<LivePendingAmountBinding>(rows.getChildAt(0))!!.checkBox)
        tap(screen.binding.btnPay)
        val sheet = waitFor {
            (screen as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<PaymentDialogFragment>().firstOrNull()
        } as PaymentDialogFragment

        BackendServer.stop() // the connection drops before the payment goes out
        val toasts = ShadowToast.shownToastCount()
        tap(DataBindingUtil.getBinding<AddMoneySheetBinding>(sheet.requireView())!!.submitBtn)

        assertNotNull("no failure shown", waitFor { ShadowToast.shownToastCount().takeIf { it > toasts } })
        // After the failure the loader must be hidden again, and no success screen may start.
        assertFalse(screen.isProgressBarVisible())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aPayTappedWithNoConnectionShowsTheBalanceFailureAndHidesTheLoader() {
        // No money is added in this case; the flow stops at the pay tap.
        Demands.confirm(Demands.create())
        val screen = Robolectric.buildActivity(ActivityDuePayment::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityDuePayment::class.java)).setup().get()
        val rows = screen.binding.rvTripPayments
        waitFor { rows.getChildAt(0) }
        tap(DataBindingUtil.getBinding<LivePendingAmountBinding>(rows.getChildAt(0))!!.checkBox)

        BackendServer.stop() // the connection drops before the wallet's balance is asked for
        val toasts = ShadowToast.shownToastCount()
        tap(screen.binding.btnPay)

        assertNotNull("no failure shown", waitFor { ShadowToast.shownToastCount().takeIf { it > toasts } })
        assertFalse(screen.isProgressBarVisible())
    }

    @Test
    fun aDuePaymentLinkOpensTheCyclesDuesWithItsTripSelected() {
        val demandId = Demands.create()
        Demands.confirm(demandId)
        val link = Uri.parse("https://consigner.example/open?action=d_due_payment&dID=$demandId&cycle=CURRENT&newTaskStack=false")
        // The dashboard is started with a view intent that carries the link.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // Only an intent aimed at ActivityDuePayment ends the wait; any other started intent is
        // consumed and skipped.
        val opened = waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == ActivityDuePayment::class.java.name } } as Intent

        val rows = Robolectric.buildActivity(ActivityDuePayment::class.java, opened).setup().get().binding.rvTripPayments
        // The row is found by its text, not by its position, so other due trips in the list do not
        // matter.
        val row = waitFor { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { "Trip #$demandId" in visibleTexts(it) } } as View
        // The linked trip's box is already ticked when the list shows it.
        assertTrue(DataBindingUtil.getBinding<LivePendingAmountBinding>(row)!!.checkBox.isChecked)
    }

    @Test
    fun theTransactionHistoryPagesThroughItsList() {
        // The backend's own records: 60 wallet transactions of this user (the first load takes 30).
        val store = BackendServer.start().store()
        // The store's credit method is reached through reflection; it takes the user record, an
        // amount, a type, a title and a reference.
        val credit = store.javaClass.getDeclaredMethod("credit", com.google.gson.JsonObject::class.java,
            Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
        // The expected total is the transactions the user already has plus the 60 added here.
        val total = store.user(phone).getAsJsonArray("transactions").size() + 60
        // The amounts run 100, 200, … up to 6000, as it goes from 0 to 59.
        repeat(60) { credit.invoke(store, store.user(phone), 100L * (it + 1), "CREDIT", "Refund $it", "REF$it") }

        val screen = Robolectric.buildActivity(ActivityTransactionHistory::class.java).setup().get()
        val list = screen.binding.recyclerView
        // Counts the paged list's loaded items; null placeholders are left out, and a list not yet
        // set gives 0.
        fun loaded() = (list.adapter as androidx.paging.PagedListAdapter<*, *>).currentList?.count { it != null } ?: 0
        waitFor { loaded().takeIf { it > 0 } }
        val firstPage = loaded()
        // Scrolling to the last loaded item makes the paged list ask for more. The loop ends once
        // all items are loaded, or when a 10-second wait brings no new ones.
        while (loaded() < total) {
            val before = loaded()
            list.scrollToPosition(before - 1)
            if (waitFor(10) { loaded().takeIf { it > before } } == null) break
        }

        // The top row's date must be today's, in dd MM yyyy form; it is the only text in that row
        // shaped that way.
        assertEquals(java.text.SimpleDateFormat("dd MM yyyy").format(java.util.Date()),
            visibleTexts(list.getChildAt(0)).single { it.matches(Regex("\\d\\d \\d\\d \\d{4}")) })
        // A first page smaller than the total shows that more than one page was loaded.
        assert(firstPage < total) { "first page $firstPage" }
        assertEquals(total, loaded())
    }
}
