package app.headers

import analytics.keys.AppConfig
import app.prefs.AppPreferences
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import storage.PrefsHelper

object RequestHeaders {
    /**
     * @return          Hashmap of headers
     */
    fun buildHeaders(): HashMap<String, String> {
        // The returned context is discarded; the value is fetched again when the locale header is
        // read.
        AppContextHolder.getInstance().getApplicationContext();
        val headers: HashMap<String, String> = HashMap()
        headers[AppConfig.getPreferenceAppTokenHeader()] = AppPreferences.getAuthToken();
        headers[AppConfig.getCacheControl()] = AppConfig.getCacheControlValue()
        // Version name and code are fixed literals here and must be kept in step with the app
        // build by hand.
        headers[AppConfig.getWeyeVersion()] = "10.3.0"
        headers[AppConfig.getWeyeCode()] = "230668"
        headers[AppConfig.getWeyePlatform()] = AppConfig.getPlatform()
        // Falls back to "en" when no language has been stored in the app preferences.
        headers[AppConfig.getWeyeLocale()] = PrefsHelper.getPreferences(AppContextHolder.getInstance().getApplicationContext(), AppConfig.getPrefName()).getString(AppConfig.getPreferenceSelectedLanguage(), "en")
        headers[AppConfig.getService()] = AppConfig.getApp()
        // An empty string is sent when buildDeviceId returns null, so the header key is always
        // present.
        headers[AppConfig.getWeyeDeviceId()] = AppConfig.buildDeviceId(AppPreferences.getSessionId()) ?: ""
        // Sent under a fixed literal key, separate from the configured device-id header above.
        headers["X-DEVICE-ID"] = AppUtils.getDeviceId();
        return headers
    }
}
