/*
 * Supplies app-wide objects from one Application, base URL and preferences name: the application
 * and its context, private-mode shared preferences under that name, a network error handler, and
 * Retrofit built through RetrofitProvider for the base URL.
 */
package di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.network.NetworkErrorHandler
import app.network.RetrofitProvider
import retrofit2.Retrofit

class AppModule(
    private val application: Application,
    private  val baseUrl : String,
    private val pref_name : String
) {

    fun provideInterceptor() = NetworkErrorHandler()

    val context: Context
        get() = application

    fun provideApplication(): Application = application

    fun provideSharedPreferences(): SharedPreferences {
        return application.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
    }


    fun provideRetrofit(): Retrofit = RetrofitProvider.createRetrofit(baseUrl)
}
