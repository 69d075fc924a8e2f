/*
 * Opens a url in the web view screen, passing the url and an event source as extras. openSavedUrl
 * feeds it the web view url from the stored preferences.
 */
package app.deeplink

import app.activities.ActivityIntents
import app.activities.WebViewTarget
import android.content.Context
import android.webkit.URLUtil
import com.tortetec.webase.AppUtils
import analytics.keys.AppConstants
import app.prefs.AppPreferences

// Opens web pages in the in-app web view screen.
object ExternalUrlOpener {

    // Opens the web view url kept in the preferences.
    fun Context.openSavedUrl(source: String) {
        // A missing stored detail gives a null url, which fails validation and is only logged.
        openUrl(AppPreferences.getPtlDetail()?.webViewUrl, source)
    }

    // Starts the web view for a valid url; an invalid one is only logged.
    fun Context.openUrl(url: String?, source: String) {
        if (URLUtil.isValidUrl(url)) {
            startActivity(ActivityIntents.intentFor(WebViewTarget).apply {
                putExtra(AppConstants.url, url)
                putExtra(AppConstants.eventSource, source)
            })
        } else AppUtils.logError("Invalid URl: $url")
    }
}
