/*
 * Supplies Retrofit instances from DeepLinkCallbacks.getClient, given the application context from
 * AppContextHolder and a new WeNwInterfaceImp on every access; all plain getters return the
 * getClient3 setup.
 */
package analytics.keys

import com.tortetec.webase.AppContextHolder
import retrofit2.Retrofit

object RetrofitProvider {


    fun getClient3(): Retrofit {

        return DeepLinkCallbacks.getClient(AppContextHolder.getInstance().applicationContext, WeNwInterfaceImp())
    }


    fun getSecureClient(): Retrofit {
        // The extra true argument is the only difference from getClient3.
        return DeepLinkCallbacks.getClient(AppContextHolder.getInstance().applicationContext, WeNwInterfaceImp(), true)
    }

    /** The same client as getClient3(), under the names that callers use. */
    @get:JvmName("client3")
    val client3: Retrofit get() = getClient3()

    /**
     * JvmName is needed because the default getter name getSecureClient would clash with the
     * function above; client3 and retrofit avoid the same clash.
     */
    @get:JvmName("secureClient")
    val secureClient: Retrofit get() = getSecureClient()

    @get:JvmName("retrofit")
    val retrofit: Retrofit get() = getClient3()

    /**
     * These names all return the same configuration as getClient3.
     */
    fun getClient(): Retrofit = getClient3()

    fun getQuoteClient(): Retrofit = getClient3()

    fun getRetrofit(): Retrofit = getClient3()
}
