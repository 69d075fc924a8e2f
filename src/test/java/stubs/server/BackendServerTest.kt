/*
 * Starts the BackendServer before each test and calls it through the app's own Retrofit setup and
 * web-action interface. It checks that URL verification accepts a page on the app's own domain and
 * rejects a page elsewhere.
 */
package stubs.server

import app.network.RetrofitProvider
import com.tortetec.webase.common.action.ActionApiInterface
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stand-in backend answers the app's calls on its fixed host (https://api.example/, mapped to
 * this machine by the run's hosts file and trusted through the run's trust store).
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {

    @Before
    fun startBackend() {
        // Runs before each test, so every call below has a server to answer it.
        BackendServer.start()
    }

    @Test
    fun theAppsWebActionClientIsToldWhichPagesMayOpenInTheApp() {
        // Built through the app's own provider, so the app's client configuration is exercised,
        // with the base host that the server answers on.
        val api = RetrofitProvider.createRetrofit("https://api.example/").create(ActionApiInterface::class.java)

        val own = runBlocking { api.verifyWebUrl("https://consigner.example/help") }
        val foreign = runBlocking { api.verifyWebUrl("https://elsewhere.example/help") }

        assertEquals(200, own.code())
        assertTrue(own.body()!!.hasData)
        // Only the own-domain reply's status code is checked. For the other page, hasData being
        // false is the refusal.
        assertFalse(foreign.body()!!.hasData)
    }
}
