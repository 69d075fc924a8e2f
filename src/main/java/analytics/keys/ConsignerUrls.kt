package analytics.keys

import android.content.Context
import storage.PrefsHelper
import app.util.CommonUtils
import com.tortetec.webase.AppContextHolder

/**
 * Central point that resolves API/media base URLs.
 *
 * Contract:
 * - Input: Context and isSecure flag.
 * - Output: A base URL string (falls back to production on failure).
 *
 * Decision factors:
 * - The 'liveVer' flavour value determines whether the production URL is used directly.
 * - For non-live: a custom API URL from preferences is preferred when isSecure is set and it is available.
 * - Otherwise: the stored build URL index selects staging, else production.
 */
class ConsignerUrls {
    companion object {

        /**
         * Resolves the base API URL.
         *
         * Behavior:
         * - When flavor is 'liveVer': returns the production URL.
         * - Otherwise, when isSecure is set: returns the custom API URL from preferences if present.
         * - Else: returns staging when the stored index selects it, production otherwise.
         * - On any exception: returns the production URL.
         */
        private fun resolveUrl(ctx: Context, isSecure: Boolean): String {
            var baseUrl = ""
            try {

                // A live flavour always uses production and ignores both stored preferences.
                if (AppConstants.READER.flavourLiveVer == "liveVer") {
                    return "https://api.example/"
                }
                //Return api url selected  by user if  it's not a live  build
                if (isSecure) {
                    baseUrl = PrefsHelper.getPreferences(AppContextHolder.Companion.instance.applicationContext,
                        AppConstants.ApiConfig.PREF_NAME)
                        .getString(AppConstants.ApiConfig.APIRY_URL, "") ?: ""

                    // An empty stored URL falls through to the index lookup rather than being
                    // returned.
                    if (!CommonUtils.HELPERS.isEmpty(baseUrl))
                        return baseUrl
                }

                //Return api build type url selected by user
                val urlIndex = PrefsHelper.getPreferences(AppContextHolder.Companion.instance.applicationContext,
                    AppConstants.ApiConfig.PREF_NAME)
                    .getInt(AppConstants.ApiConfig.ONE_BUILD_URL_INDEX, AppConstants.ApiConfig.PRODUCTION)
                // Any index other than staging, including a missing value (which defaults to
                // production), selects production.
                if (urlIndex == AppConstants.ApiConfig.STAGING) {
                    baseUrl = "https://api-stage.example/"
                } else {
                    baseUrl = "https://api.example/"
                }
            } catch (e: Exception) {
                // Any failure, such as a missing context or preferences, falls back to production
                // rather than returning an empty string.
                CommonUtils.HELPERS.logException(e)

                baseUrl = "https://api.example/"
            }

            return baseUrl
        }

        /**
         * Returns the resolved base API URL.
         */
        @JvmStatic
        fun getUrl(ctx: Context, isSecure: Boolean): String {

            var url = StringBuilder()
            // The ctx parameter is not read by resolveUrl, which takes the context from
            // AppContextHolder.
            url.append(resolveUrl(ctx, isSecure))
            return url.toString()
        }



        /** The same as getUrl, under the name that some callers use. */
        @JvmStatic
        fun getBaseUrl(ctx: Context, isSecure: Boolean): String = getUrl(ctx, isSecure)

        /**
         * Base URL for remote images.
         */
        val imageBaseUrl: String
            get() {
                return "https://static.example/static-content/marketplace/img/"
            }
    }
}
