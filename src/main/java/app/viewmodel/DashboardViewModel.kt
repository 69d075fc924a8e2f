/*
 * Supplies the dashboard screen with bottom-menu tabs, app and user configuration, a config
 * banner, paged notifications and the outcome of a push-token upload, each as observable LiveData.
 * The network fetches share one Retrofit client and follow one pattern: start a new coroutine
 * scope, call the endpoint, convert the response with toApiResult, and post it to the matching
 * LiveData. Notifications go through a RemoteRepository instead, and submitData sets its paging
 * and search input. The bottom menu and user info read and write AppPreferences synchronously.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import app.places.viewmodel.QuoteBaseViewModel
import app.prefs.AppPreferences
import app.resources.StringResources
import app.response.ZaldaTorResponse
import app.ui.ioDispatcherWith
import app.ui.toApiResult
import app.userconfig.AlertWidgetRequest
import app.userconfig.TripData
import app.userconfig.UserConfig
import app.util.AppUtils
import appdata.DashboardDataSource
import com.google.gson.Gson
import com.tortetec.consigner.network.RetrofitInterface
import com.tortetec.webase.R
import com.tortetec.webase.firebase.BottomNavigationItem
import com.tortetec.webase.response.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.RemoteRepository

class DashboardViewModel : QuoteBaseViewModel() {

    /**
     * Backs both the notifications LiveData and submitData, so paging requests and their results
     * pass through this single instance.
     */
    private val repository =
        RemoteRepository(DashboardDataSource())

    /**
     * Created once with the ViewModel and shared by every fetch method below.
     */
    private val client =
        RetrofitProvider.client3.create(RetrofitInterface::class.java)

    /* ================= LIVE DATA ================= */

    val bottomMenuList =
        MutableLiveData<List<BottomNavigationItem>>()

    val tokenUploaded =
        MutableLiveData<Resource<Any>>()

    val appConfig =
        MutableLiveData<Resource<TripData>>()

    val userConfig =
        MutableLiveData<Resource<UserConfig>>()

    /**
     * Kept private so that only fetchConfigBanner writes to it. Observers read it through
     * configBannerData.
     */
    private val _configBanner =
        MutableLiveData<Resource<Any>>()

    /* ================= BOTTOM MENU ================= */

    private fun buildBottomMenuItems(): ArrayList<BottomNavigationItem> {

        val list = ArrayList<BottomNavigationItem>()

        StringResources.apply {

            // Only the home entry passes the extra true flag; my_trips and account omit it, and all
            // three share the value 1. The keys are the tab keys of AppConstants.BottomMenu.
            list += BottomNavigationItem(
                1,
                "home",
                getString(R.string.ds_home),
                true
            )

            list += BottomNavigationItem(
                1,
                "my_trips",
                getString(R.string.ds_my_trips)
            )

            list += BottomNavigationItem(
                1,
                "account",
                getString(R.string.ds_account)
            )
        }

        return list
    }

    fun fetchAppConfig(){

        // Each call builds its own scope. Repeated calls therefore run side by side, and nothing
        // in this class cancels them.
        CoroutineScope(
            ioDispatcherWith(appConfig)
        ).launch {

            try{

                // postValue is used because this runs off the main thread, where assigning value
                // directly would throw.
                appConfig.postValue(
                    client.appConfig().toApiResult()
                )

            }catch (ex: Exception){
                // On failure nothing is posted, so observers keep the last value they had and get
                // no error state from this path.
                AppUtils.logException(ex)
            }
        }
    }

    fun loadBottomMenu() {

        AppPreferences.apply {

            // A stored menu that is non-null and non-empty wins. A null or empty one falls through
            // to the three built-in tabs.
            if (!getBottomMenu().isNullOrEmpty()) {
                // Setting value directly means this method must be called on the main thread.
                bottomMenuList.value = getBottomMenu()
                return
            }

            bottomMenuList.value =
                buildBottomMenuItems()
        }
    }

    /* ================= NOTIFICATIONS ================= */

    val configBannerData: LiveData<Resource<Any>>
        get() = _configBanner

    /**
     * Reads straight through to the repository on every access. The data it delivers follows what
     * submitData last sent.
     */
    val notifications: LiveData<Resource<ZaldaTorResponse>>
        get() = repository.getRemoteData()


    fun fetchConfigBanner(){

        CoroutineScope(
            ioDispatcherWith(_configBanner)
        ).launch {

            try{

                // Sends a fixed request built with false. The flag is never taken from the caller.
                _configBanner.postValue(
                    client.configBanner(
                        AlertWidgetRequest(false)
                    ).toApiResult()
                )

            }catch (e: Exception){
                AppUtils.logException(e)
            }
        }
    }


    fun submitData(
        pageSize: Int?,
        pageNumber: Int?,
        search:String?
    ) {

        // Null page size, page number or search text is passed on unchanged. Any defaulting
        // happens in the repository.
        repository.submitData(
            pageSize,
            pageNumber,
            search
        )
    }

    /* ================= USER INFO ================= */

    fun saveUserInfo(userInfo: UserInfo?) {

        // A null argument leaves every stored preference untouched.
        if (userInfo == null) return

        with(AppPreferences) {

            // If no login data is stored, the safe-call assignments below are skipped, and Gson
            // then serializes null as the JSON text "null".
            val loginData =
                getLoginData()

            loginData?.name =
                userInfo.name

            // A missing number becomes "" inside the login data, but setUserPhoneNumber below
            // still receives the raw, possibly null, value.
            loginData?.phoneNumber =
                userInfo.number ?: ""

            loginData?.kamNumber =
                userInfo.kamNumber

            setLoginData(
                Gson().toJson(loginData)
            )

            // The account manager comes from the previously stored login data, not from userInfo,
            // and is saved as its own JSON string.
            setAccountManager(
                Gson().toJson(
                    loginData?.keyAccountManager
                )
            )

            setStoredUsername(
                userInfo.name
            )

            setUserPhoneNumber(
                userInfo.number
            )
        }
    }

    /* ================= TOKEN ================= */

    fun uploadNotificationToken(token: String){

        CoroutineScope(
            ioDispatcherWith(tokenUploaded)
        ).launch {

            try{

                // The request body is a one-entry map under the key fbToken.
                val map = HashMap<String, Any>()
                map["fbToken"] = token

                tokenUploaded.postValue(
                    client.uploadNotificationTokenToServer(
                        map
                    ).toApiResult()
                )

            }catch (e: Exception){
                AppUtils.logException(e)
            }
        }
    }

    /* ================= USER CONFIG ================= */

    fun fetchUserConfig(){

        CoroutineScope(
            ioDispatcherWith(appConfig)
        ).launch {

            try{

                // The converted response goes to userConfig, not to appConfig.
                userConfig.postValue(
                    client.userConfig()
                        .toApiResult()
                )

            }catch (e: Exception){
                AppUtils.logException(e)
            }
        }
    }
}
