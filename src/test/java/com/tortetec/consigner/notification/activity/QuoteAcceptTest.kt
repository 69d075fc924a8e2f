/*
 * Drives the full-screen price confirmation for a newly created demand and checks, through the
 * backend's own quote API, that a quote was accepted. The test signs in, creates a demand and
 * builds the activity from an intent carrying the demand id, lane name and quotes flag. It then
 * waits for the quotes bottom sheet to show the demand's price and taps its positive button. Every
 * step that depends on a network answer or a posted fragment transaction goes through waitFor,
 * which idles the main looper between tries.
 */
package com.tortetec.consigner.notification.activity

import android.provider.Settings
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import analytics.keys.AppConstants.READER
import analytics.keys.RetrofitProvider
import android.app.Activity
import android.app.KeyguardManager
import android.os.Looper
import android.view.View
import app.activities.ActivityIntents
import app.activities.FullScreenConfirmPriceTarget
import app.billing.ui.QuotesBottomSheet
import com.tortetec.consigner.R
import com.tortetec.wequote.network.repo.QuoteInterface
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Demands
import testsupport.Session
import testsupport.tap
import testsupport.visibleTexts
import stubs.server.BackendServer

/** The price alert of a demand shows its quotes with their amounts, and the chosen quote is accepted. */
@RunWith(RobolectricTestRunner::class)
class QuoteAcceptTest {

    /**
     * Runs before each test, so the id is in place before the activity is built.
     */
    @Before
    fun deviceId() {
        // a device has an ANDROID_ID (the request headers carry it); Robolectric starts without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-13")
    }

    @Test
    fun aQuoteIsAcceptedFromTheFullScreenPriceAlert() {
        Session.signIn("9000013101")
        val id = Demands.create()
        // All extras are strings: the demand id is converted to text, and the quotes flag is the
        // text "true".
        val intent = ActivityIntents.intentFor(FullScreenConfirmPriceTarget).apply {
            putExtra(READER.getDemandId(), id.toString())
            putExtra(READER.getLaneName(), "New Delhi to Gurugram")
            putExtra(READER.getKeyQuotes(), "true")
        }
        // the alert is shown over a locked phone (Robolectric's keyguard answers a null callback
        // with a crash when the phone is not locked)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val screen = Robolectric.buildActivity(FullScreenActivityConfirmPrice::class.java, intent).setup().get()

        // The sheet is added by the activity after setup, so it is polled for rather than looked
        // up once.
        val sheet = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<QuotesBottomSheet>().firstOrNull() }
        // The stored price is in paisa, and dividing by 100 gives whole rupees. For example,
        // 150050 paisa is shown as ₹1500, because integer division drops the remainder.
        val price = BackendServer.start().store().demand(id)!!["priceInPaisa"].asLong
        waitFor { visibleTexts(sheet.requireView()).takeIf { it.contains("\u20b9${price / 100}") } }
        println(visibleTexts(sheet.requireView()).joinToString("\n") { "  | $it" })
        tap(sheet.requireView().findViewById<View>(R.id.btnPositive)!!)

        val client = RetrofitProvider.getClient3().create(QuoteInterface::class.java)
        // Polls the demand's price endpoint until some quote comes back with active set to false,
        // which is how the accepted quote is told apart below.
        val quotes = waitFor {
            runBlocking { client.demandPrice(id, true).body() }?.takeIf { q -> q.quotesModel?.quoteList?.any { it.active == false } == true }
        }
        val mine = quotes.quotesModel?.quoteList?.firstOrNull { it.active == false }
        println("after accepting: ${shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className}")
        assertNotNull("the accepted price is stored with the demand", mine)
        // The demand's price must equal the accepted quote's amount, both in paisa.
        assertEquals(quotes.price, mine?.amountInPaisa)
    }

    /**
     * Idles the main looper, then returns the first non-null answer of get, sleeping 20 ms between
     * tries. After 20 seconds it throws, so a null or a takeIf that never passes ends the test
     * instead of hanging it.
     */
    private fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }
}
