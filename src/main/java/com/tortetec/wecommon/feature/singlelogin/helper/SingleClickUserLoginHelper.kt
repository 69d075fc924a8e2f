/*
 * Logs a user in with one tap from a saved detail entry, stores the session and restarts the app
 * on the matching backend. singleClickLogin posts the phone number and password on an IO
 * coroutine, and handleLoginData switches to the main thread. storeLoginData then writes the
 * tokens and profile to AppPreferences before tracking and choosing the environment. The
 * environment index is saved on an executor thread. After a one-second delay in the activity's
 * lifecycle scope, every activity in the task is closed and the splash screen is started.
 */
package com.tortetec.wecommon.feature.singlelogin.helper

import analytics.keys.AppConstants
import app.executor.AppExecutors
import analytics.keys.RetrofitProvider
import androidx.lifecycle.lifecycleScope
import app.activities.ActivityIntents
import app.activities.SplashTarget
import app.analytics5.AnalyticsTracker
import app.base2.BaseActivity
import app.login.Login
import app.prefs.AppPreferences
import com.google.gson.Gson
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.R
import dispatchers.getIoThread
import dispatchers.getMainThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import session.SessionTracker
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import storage.PrefsHelper
import login.sheet.DetailSource.DetailItem
import java.util.WeakHashMap

object SingleClickUserLoginHelper {

    fun singleClickLogin(activity: BaseActivity<*, *>, data: DetailItem) {
        val jsonObjectStr: WeakHashMap<String, Any?> = WeakHashMap<String, Any?>().also {
            it["username"] = data.getPhoneNumber()
            it["password"] = data.getPassword()
        }
        val scope = CoroutineScope(getIoThread())
        scope.launch {
            val mService: SingleClickUserLoginInterface = RetrofitProvider.getClient3().create(SingleClickUserLoginInterface::class.java)
            // The login path is appended to getEnv as it stands, so the environment base must end
            // with a slash.
            val url =  data.getEnv() + "consigner/v1/user/login/password"
            // Any network or parsing exception becomes null, which handleLoginData reports with a
            // generic error message.
            val result = try { mService.getLogin(url ,jsonObjectStr) } catch (e: Exception) { null }
            handleLoginData(activity,result,data)
        }
    }
    private fun handleLoginData(activity: BaseActivity<*, *>, result: Login?,request: DetailItem) {
        CoroutineScope(getMainThread()).launch {
            if (result != null) {
                storeLoginData(activity, result,request)
            } else {
                activity.showErrorMessage(AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
    }
    private fun storeLoginData(activity: BaseActivity<*, *>, result: Login,request: DetailItem) {
        AppPreferences.instance.apply{
            saveLoginSession(request.getPhoneNumber(),result.name)
            setAppToken(result.accessToken)
            setSessionId(result.consignerCode)
            setLoginData(Gson().toJson(result))
            setAccountManager(Gson().toJson(result.keyAccountManager))
            setPassword(request.getPassword())
            if(!isAppFirstTimeOpened()){
                setFirstTimeAppOpened(true)
            }
        }
        AnalyticsTracker.track()
        // Only an env exactly equal to the stage base URL literal selects STAGING; any other
        // value, including that URL without its trailing slash, selects PRODUCTION.
        updateEnvAsync(activity = activity, env = if("https://consigner.stage.example/" == request.getEnv()) AppConstants.ApiConfig.STAGING else AppConstants.ApiConfig.PRODUCTION)
    }

    private fun updateEnvAsync(activity: BaseActivity<*, *>, env: Int) {
        AppExecutors().ioExecutor.execute { updateEnv(activity, env) }
    }

    // Saves the chosen environment, then restarts the app from the splash screen.
    private fun updateEnv(activity: BaseActivity<*, *>, env: Int) {
        PrefsHelper.getPreferences(activity, AppConstants.ApiConfig.PREF_NAME).putInt(AppConstants.ApiConfig.ONE_BUILD_URL_INDEX, env)
        // The delay runs in the activity's lifecycle scope, so the restart is cancelled if the
        // activity is destroyed before the second passes.
        activity.lifecycleScope.launch {
            delay(1000)
            activity.finishAffinity()
            activity.startActivity(ActivityIntents.intentFor(SplashTarget))
            SessionTracker.startNewSession()
        }
    }
    interface SingleClickUserLoginInterface {
        @Headers("Content-Type:application/json; charset=UTF-8")
        @POST
        suspend fun getLogin(
            @Url url: String?,
            @Body jsonObject: WeakHashMap<String, Any?>?
        ): Login?

    }

}
