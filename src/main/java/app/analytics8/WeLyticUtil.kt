/*
 * Helpers that build analytics event names and log screen-view and back-button events to Firebase
 * Analytics with session context. A screen view reads SessionTracker.lastVisitedScreen as its
 * referrer and then overwrites it, so the next logged view or back tap reports that screen as its
 * referrer. Each screen view also resolves a target product by reading and parsing a bundled JSON
 * resource on an IO coroutine.
 */
package app.analytics8

import android.os.Bundle
import app.analytics7.AnalyticsParamKeys
import app.analytics7.InteractionEventTypes
import app.analytics7.ServiceTypeKeys
import app.prefs.AppPreferences
import app.ui.ApiResultUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.welytics.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ScreenTargetList
import session.SessionTracker
import java.nio.charset.Charset

object WeLyticUtil {

    fun buildEventName(mExtras: Bundle, eventName: String): String {
        //Appending screen name + eventCategory + eventName
        val screenName = mExtras.getString(AnalyticsParamKeys.screenName, "")
        val category = mExtras.getString(AnalyticsParamKeys.eventCategory, "")
        // Missing bundle values default to "", which UrlBuilder skips, so screen "home", no
        // category and event "tap" give "android::home::tap".
        return UrlBuilder().append("android").append(screenName).append(category).append(eventName).build()
    }

    fun lookupScreenName(screenName: String): String{
        try {
            // Reads the whole raw resource on every call and parses it with Gson into
            // ScreenTargetList, then scans for the first entry whose screen name matches ignoring
            // case.
            val inputStream = AppContextHolder.instance.appContext.resources?.openRawResource(R.raw.screen_name)
            val size = inputStream?.available()
            val buffer = size?.let { ByteArray(it) }
            inputStream?.read(buffer)
            inputStream?.close()
            val jsonString = buffer?.let { String(it, Charset.defaultCharset()) }
            val screenTargetList = Gson().fromJson(jsonString, ScreenTargetList::class.java)
            val targets = screenTargetList.getList()
            if (targets != null) {
                for (target in targets) {
                    if (target.getScreenName().equals(screenName, true)){
                        // A matching entry with no target product yields the generic delegate, the
                        // same value returned when nothing matches or when an exception is logged.
                        return target.getTargetProduct() ?: ServiceTypeKeys.genericDelegate
                    }
                }
            }
        }catch (ex: Exception){
            AppUtils.logException(ex)
        }
        return ServiceTypeKeys.genericDelegate
    }

    /**
     * Logs a tap on the back button of the given screen; like a screen view, the referrer is the
     * screen visited before it.
     */
    @JvmStatic
    fun logBackBtnClick(screenName: String) {
        // Unlike logScreenView, this neither updates lastVisitedScreen nor looks up a target
        // product, so a back tap leaves the referrer chain unchanged.
        CoroutineScope(Dispatchers.Main + ApiResultUtil.reportError).launch {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            params.putString(AnalyticsParamKeys.referrerScreen, SessionTracker.lastVisitedScreen)
            params.putString(AnalyticsParamKeys.source, AppPreferences.getSource())
            params.putString(AnalyticsParamKeys.landingScreen, SessionTracker.landingScreen)
            FirebaseAnalytics.getInstance(AppContextHolder.instance.appContext).logEvent(app.analytics5.AppStrings.backBtn, params)
        }
    }

    @JvmStatic
    fun logScreenView(screenName: String, someClass: Class<*>?) {
        // Params are built on the IO dispatcher because lookupScreenName reads a resource file;
        // the event is logged as "v1_" followed by Firebase's screen_view event name.
        CoroutineScope(Dispatchers.IO + ApiResultUtil.reportError).launch {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, someClass?.simpleName)
            params.putString(AnalyticsParamKeys.referrerScreen, SessionTracker.lastVisitedScreen)
            params.putString(AnalyticsParamKeys.source, AppPreferences.getSource())
            params.putString(AnalyticsParamKeys.referrerOriginUri, SessionTracker.referrerOriginUri)
            params.putString(AnalyticsParamKeys.targetProduct, lookupScreenName(screenName))
            params.putString(AnalyticsParamKeys.landingScreen, SessionTracker.landingScreen)
            params.putString(AnalyticsParamKeys.eventAction, InteractionEventTypes.viewLazy)
            // The referrer is read above, before this assignment; reversing the order would make
            // every view report itself as its own referrer.
            SessionTracker.lastVisitedScreen = screenName
            FirebaseAnalytics.getInstance(AppContextHolder.instance.appContext).logEvent("v1_${FirebaseAnalytics.Event.SCREEN_VIEW}", params)
        }
    }
}
