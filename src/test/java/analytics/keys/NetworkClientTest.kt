/*
 * Exercises the app's Retrofit clients under Robolectric. The host of getClient3 follows the
 * environment index stored in the developer preferences. getSecureClient switches to a stored
 * alternate URL only when one exists. A call through the client's OkHttp factory to a local
 * HttpServer shows that the platform and token headers are sent, and that a deprecated app state
 * header sets the update flag in the "BookTruck" preferences. Each client is fetched again after
 * preferences are written, and the new host shows up.
 */
package analytics.keys

import android.content.Context
import android.provider.Settings
import com.sun.net.httpserver.HttpServer
import com.tortetec.webase.AppContextHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PrefsHelper
import java.net.InetSocketAddress

/**
 * The app's network client: its host comes from the developer environment switch (prefs
 * "app_pref"), every request carries the app headers, and the version state the server reports is
 * handled.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {

    private lateinit var context: Context
    private var server: HttpServer? = null

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // A device always has an ANDROID_ID (the headers carry it); Robolectric's has none.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun tearDown() {
        // Stops the server with no delay. The field stays null in tests that start no server.
        server?.stop(0)
    }

    @Test
    fun theEnvironmentChosenOnTheDeveloperScreenPicksTheClientsHost() {
        // With nothing stored, the client uses its default host.
        assertEquals("https://api.example/", RetrofitProvider.getClient3().baseUrl().toString())

        PrefsHelper.getPrefs(context, AppConstants.ApiConfig.PREF_NAME)
            .putInt(AppConstants.ApiConfig.ONE_BUILD_URL_INDEX, AppConstants.ApiConfig.STAGING)

        assertEquals("https://api-stage.example/", RetrofitProvider.getClient3().baseUrl().toString())
    }

    @Test
    fun theSecureClientUsesTheStoredMockUrlOnlyWhenOneIsStored() {
        assertEquals("https://api.example/", RetrofitProvider.getSecureClient().baseUrl().toString())

        PrefsHelper.getPrefs(context, AppConstants.ApiConfig.PREF_NAME)
            .putString(AppConstants.ApiConfig.APIRY_URL, "https://mock.example/v1/")

        assertEquals("https://mock.example/v1/", RetrofitProvider.getSecureClient().baseUrl().toString())
        // The stored URL affects only the secure client; getClient3 keeps the default host.
        assertEquals("https://api.example/", RetrofitProvider.getClient3().baseUrl().toString())
    }

    @Test
    fun requestsCarryTheAppHeadersAndADeprecatedVersionAsksForAnUpdate() {
        var seenPlatform: String? = null
        var seenToken: String? = null
        // Port 0 lets the system pick a free port, which is read back from server.address when the
        // request URL is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                seenPlatform = exchange.requestHeaders.getFirst(AppConfig.weyePlatform)
                seenToken = exchange.requestHeaders.getFirst(AppConfig.preferenceAppTokenHeader)
                exchange.responseHeaders.add(AppConfig.xAppState, "DEPRECATED")
                // A length of -1 sends the 200 with no body, so the call carries only headers.
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            start()
        }
        AppContextHolder.getInstance().setAppToken("token-1")
        val prefs = context.getSharedPreferences("BookTruck", Context.MODE_PRIVATE)
        // Confirms the flag starts as false, so a later true can only come from the response
        // header.
        assertFalse(prefs.getBoolean("update_available", false))

        val client = RetrofitProvider.getClient3().callFactory() as OkHttpClient
        client.newCall(Request.Builder().url("http://127.0.0.1:${server!!.address.port}/ping").build()).execute().close()

        assertEquals(AppConfig.platform, seenPlatform)
        assertEquals("token-1", seenToken)
        assertTrue(prefs.getBoolean("update_available", false))
    }
}
