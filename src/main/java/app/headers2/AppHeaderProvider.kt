/*
 * Supplies API request settings: getConfig builds a new ApiRequestConfig on every call, from the
 * base URL for the application context and the headers from RequestHeaders, while both header
 * getters return null.
 */
package app.headers2

import analytics.keys.ConsignerUrls
import app.apiconfig.ApiConfigProvider
import app.apiconfig.ApiRequestConfig
import app.headers.RequestHeaders
import com.tortetec.webase.AppContextHolder

class AppHeaderProvider : ApiConfigProvider {

    override fun getHeaders(): HashMap<String, String>? {
        return null
    }

    override fun getDefaultHeaders(): HashMap<String, String>? {
        return null
    }

    override fun getConfig(
    ): ApiRequestConfig {

        // The base URL is always resolved with isSecure set to false.
        return ApiRequestConfig(
            ConsignerUrls.getBaseUrl(
                AppContextHolder.getInstance().applicationContext,
                isSecure = false
            ),
            RequestHeaders.buildHeaders()
        )
    }

}
