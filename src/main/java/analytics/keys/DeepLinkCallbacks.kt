/*
 * Every call assembles a fresh OkHttp client and Retrofit instance. The client's interceptor
 * copies the interface's headers onto each request and hands the server's app-state header back to
 * the interface. It also sets 60-second timeouts, Gson bodies and RxJava 2 call types. Headers are
 * read per request, not when the client is built, so later header changes reach the next call.
 */
package analytics.keys

import android.content.Context
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the app's Retrofit clients: base URL, headers and version-status handling come from the
 * given WeNwInterfaceImp; isSecure selects the custom (apiary) URL that ConsignerUrls keeps for it.
 */
object DeepLinkCallbacks {

    /** Seconds, for connect, read and write. */
    private const val TIMEOUT_SECONDS = 60L

    @JvmStatic
    @JvmOverloads
    fun getClient(context: Context, nwInterface: WeNwInterfaceImp, isSecure: Boolean = false): Retrofit {
        val headers = Interceptor { chain ->
            val request = chain.request().newBuilder()
            // Request.Builder.header replaces any header of the same name already on the request,
            // so the interface's value wins.
            nwInterface.getHeaders().forEach { (name, value) -> request.header(name, value) }
            val response = chain.proceed(request.build())
            // The server reports the state of this app version (LATEST, OLD, DEPRECATED, EXPIRED)
            // on every response.
            response.header(AppConfig.xAppState)?.let { nwInterface.onVersionStatus(it) }
            response
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(headers)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
        // Retrofit rejects a base URL that does not end in '/', so getBaseUrl must return one that
        // does.
        return Retrofit.Builder()
            .baseUrl(nwInterface.getBaseUrl(context, isSecure))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
