package app.payment4

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import app.prefs.AppPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.BackendServer

/**
 * The due-payments screen's view model against the stand-in backend: the list of a payment cycle
 * and the server's rejection of a request without one.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryViewModelTest {

    private val server = BackendServer.start()

    @Before
    fun signIn() {
        val phone = "9000012345"
        val http = OkHttpClient()
        http.newCall(Request.Builder().url("https://api.example/consigner/v1/user/login/otp?number=$phone").build())
            .execute().close()
        val otp = server.store().otpFor(phone)
        val body = JSONObject().put("number", phone).put("otp", otp).toString()
            .toRequestBody("application/json".toMediaType())
        val token = http.newCall(Request.Builder().url("https://api.example/consigner/v1/user/login/otp").post(body).build())
            .execute().use { JSONObject(it.body!!.string()).getString("token") }
        AppPreferences.setAppToken(token)
    }

    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return value!!
    }

    @Test
    fun theDuePaymentsOfACycleComeFromTheBackend() {
        val viewModel = TransactionHistoryViewModel()

        viewModel.setPaymentCycle("CURRENT")

        val result = viewModel.duePayments().await()
        assertEquals(Resource.Status2.SUCCESS, result.status)
        assertEquals("No payment due", result.data?.heading)
        assertEquals(0, result.data?.breakups?.size)
    }

    @Test
    fun aRequestWithoutACycleShowsTheServersError() {
        val viewModel = TransactionHistoryViewModel()

        viewModel.setPaymentCycle(null)

        val result = viewModel.duePayments().await()
        assertEquals(Resource.Status2.ERROR, result.status)
        assertEquals("cycle is required", result.message)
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
