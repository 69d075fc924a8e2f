/*
 * Calls the view model's share actions with the maps a share sheet would send, then awaits the
 * LiveData results; a user is signed in before each test. A payment link sent to a phone number
 * comes back as a success with a confirmation message. An invoice addressed to something that is
 * not an email address comes back as an error with a prompt.
 */
package app.payment4

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import org.junit.Assert.assertEquals
import testsupport.Session
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The due-payments screen's view model against the stand-in backend (the screen's path is in
 * WalletTest, which also opens it without a cycle): a payment link, an invoice to a wrong address.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryViewModelTest {

    @Before
    fun signIn() {
        Session.signIn("9000012345")
    }

    private fun <T> LiveData<T>.await(): T {
        // An active observer makes the LiveData start delivering; without one, a mediator or
        // source may never produce a value.
        observeForever { }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s and idles the main looper each round so posted values
        // get set. A value still null at the deadline fails on the !!.
        while (value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return value!!
    }

    @Test
    fun aPaymentLinkGoesToTheWhatsAppNumberThatTheSheetSends() {
        val viewModel = TransactionHistoryViewModel()

        viewModel.sharePaymentLink(hashMapOf("demandId" to null, "mode" to "WHATSAPP", "value" to "9876543210"))

        val result = viewModel.sharePaymentLinkResult().await()
        assertEquals(Resource.Status2.SUCCESS, result.status)
        assertEquals("Payment link sent to 9876543210", result.data?.message)
    }

    @Test
    fun invoicesAreNotSentToAnInvalidEmailAddress() {
        val viewModel = TransactionHistoryViewModel()

        viewModel.shareInvoice(hashMapOf("demandIds" to arrayListOf("1"), "emailIds" to arrayListOf("accounts"),
            "documents" to arrayListOf("INVOICE")))

        val result = viewModel.shareInvoiceResult().await()
        assertEquals(Resource.Status2.ERROR, result.status)
        assertEquals("Enter a valid email address", result.message)
    }
}
