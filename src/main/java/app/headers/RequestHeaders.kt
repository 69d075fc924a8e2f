/*
 * Builds a fresh header map for network requests with the auth token, cache control, a fixed app
 * version and build code, the platform, the chosen language, the service name and two device
 * identifiers.
 */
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
        AppContextHolder.getInstance().getApplicationContext();
        val headers: HashMap<String, String> = HashMap()
        // A missing token becomes an empty string rather than leaving the header out; the same
        // holds for the session-based device id below.
        headers[AppConfig.preferenceAppTokenHeader] = AppPreferences.getAuthToken() ?: ""
        headers[AppConfig.cacheControl] = AppConfig.cacheControlValue
        headers[AppConfig.weyeVersion] = "10.3.0"
        headers[AppConfig.weyeCode] = "230668"
        headers[AppConfig.weyePlatform] = AppConfig.platform
        // The language falls back to "en" when the preference is unset or stored as null.
        headers[AppConfig.weyeLocale] = PrefsHelper.getPreferences(AppContextHolder.getInstance().getApplicationContext(), AppConfig.prefName).getString(AppConfig.preferenceSelectedLanguage, "en") ?: "en"
        headers[AppConfig.service] = AppConfig.app
        headers[AppConfig.weyeDeviceId] = AppConfig.buildDeviceId(AppPreferences.getSessionId()) ?: ""
        headers["X-DEVICE-ID"] = AppUtils.getDeviceId();
        return headers
    }
}
