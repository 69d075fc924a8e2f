package com.tortetec.wecommon.feature.singlelogin.helper

import analytics.keys.AppConstants
import analytics.keys.AppExecutors
import analytics.keys.RetrofitProvider
import androidx.lifecycle.lifecycleScope
import app.activities.ActivityIntents
import app.activities.SplashTarget
import app.analytics5.AnalyticsTracker
import base.BaseActivity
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
import source.DetailSource.DetailItem
import java.util.WeakHashMap

object SingleClickUserLoginHelper {

    fun singleClickLogin(activity: BaseActivity<*, *>, data: DetailItem) {
        val jsonObjectStr: WeakHashMap<String, Any?> = WeakHashMap<String, Any?>().also {
            it["username"] = data.getUsername()
            it["password"] = data.getPassword()
        }
        val scope = CoroutineScope(getIoThread())
        scope.launch {
            val mService: SingleClickUserLoginInterface = RetrofitProvider.getClient3().create(SingleClickUserLoginInterface::class.java)
            val url =  data.getBaseUrl() + "consigner/v1/user/login/password"
            val result = mService.getLogin(url ,jsonObjectStr)
            handleLoginData(activity,result,data)
        }
    }
    private fun handleLoginData(activity: BaseActivity<*, *>, result: Login?,request: DetailItem) {
        CoroutineScope(getMainThread()).launch {
            if (result != null) {
                storeLoginData(activity, result,request)
            } else {
                activity.showErrorMessage(AppUtils.getString(R.string.com_some_error_occured))
            }
        }
    }
    private fun storeLoginData(activity: BaseActivity<*, *>, result: Login,request: DetailItem) {
        AppPreferences.instance.apply{
            saveLoginSession(request.getUsername(),result.getName())
            setAppToken(result.getAccessToken())
            setSessionId(result.getConsignerCode())
            setLoginData(Gson().toJson(result))
            setAccountManager(Gson().toJson(result.getKeyAccountManager()))
            setPassword(request.getPassword())
            if(!isFirstTimeAppOpened()){
                setFirstTimeAppOpened(true)
            }
        }
        AnalyticsTracker.track()
        updateEnvAsync(activity = activity, env = if("https://consigner.stage.example/" == request.getBaseUrl()) AppConstants.ApiConfig.staging else AppConstants.ApiConfig.production)
    }

    private fun updateEnvAsync(activity: BaseActivity<*, *>, env: Int) {
        AppExecutors().ioExecutor.execute { updateEnv(activity, env) }
    }

    // Saves the chosen environment, then restarts the app from the splash screen.
    private fun updateEnv(activity: BaseActivity<*, *>, env: Int) {
        PrefsHelper.getPreferences(activity, AppConstants.ApiConfig.prefName).putInt(AppConstants.ApiConfig.oneBuildUrlIndex, env)
        activity.lifecycleScope.launch {
            delay(1000)
            activity.finishAffinity()
            activity.startActivity(ActivityIntents.intentFor(SplashTarget))
            SessionTracker.track()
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
