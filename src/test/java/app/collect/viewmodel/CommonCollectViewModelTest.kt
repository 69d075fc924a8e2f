package app.collect.viewmodel

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import app.prefs.AppPreferences
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean.CommonCollectSingleDataDetails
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
 * The chat bot's data-collection form: the fields the user enters are sent for the chat session,
 * and the form of that session is fetched back.
 */
@RunWith(RobolectricTestRunner::class)
class CommonCollectViewModelTest {

    private val server = BackendServer.start()

    @Before
    fun signIn() {
        val phone = "9000012346"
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
    fun theEnteredFieldsAreSentAndTheSessionsFormComesBack() {
        val viewModel = CommonCollectViewModel()

        viewModel.submitCollectDetails(
            "CHAT-1",
            listOf(CommonCollectSingleDataDetails("Account number", "1234567890"))
        )
        assertEquals(Resource.Status2.SUCCESS, viewModel.getSendCommonCollectDataFlowDetails().await().status)

        viewModel.submitBankAccount("CHAT-1")
        val form = viewModel.getCommonCollectDataFlowDetails().await()
        assertEquals(Resource.Status2.SUCCESS, form.status)
        assertEquals("Your details", form.data?.heading)
    }

    @Test
    fun theFormOfAnUnknownSessionIsAnError() {
        val viewModel = CommonCollectViewModel()

        viewModel.submitBankAccount("NO-SUCH-SESSION")

        val form = viewModel.getCommonCollectDataFlowDetails().await()
        assertEquals(Resource.Status2.ERROR, form.status)
        assertEquals("No help session NO-SUCH-SESSION", form.message)
    }
}
