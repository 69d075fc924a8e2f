package analytics.keys

import com.tortetec.webase.AppContextHolder
import retrofit2.Retrofit

object RetrofitProvider {


    fun getClient3(): Retrofit {

        val apiInterface: Retrofit

        // Each call builds a fresh WeNwInterfaceImp and asks for a new client from the application
        // context.
        val weNwInterfaceImp = WeNwInterfaceImp()

        apiInterface = DeepLinkCallbacks.getClient(AppContextHolder.getInstance().applicationContext, weNwInterfaceImp)

        return apiInterface
    }


    fun getSecureClient(): Retrofit {
        val apiInterface: Retrofit
        val weNwInterfaceImp = WeNwInterfaceImp()
        // Differs from getClient3 only by passing true as the extra argument to getClient.
        apiInterface = DeepLinkCallbacks.getClient(AppContextHolder.getInstance().applicationContext, weNwInterfaceImp, true)
        return apiInterface
    }

}
