/*
 * Supplies the base URL and headers by forwarding to ConsignerUrls and RequestHeaders.
 * Version-status members are delegated to one VersionStatusHandler created per instance, so
 * separate instances keep separate handlers.
 */
package analytics.keys

import android.content.Context
import app.headers.RequestHeaders

/**
 * What the app gives its network client: the base URL (ConsignerUrls), the headers of every request
 * (RequestHeaders) and the handling of the app-version status that the server reports
 * (VersionStatusHandler).
 */
class WeNwInterfaceImp : VersionStatusListener by VersionStatusHandler() {

    fun getBaseUrl(context: Context, isSecure: Boolean): String = ConsignerUrls.getUrl(context, isSecure)

    fun getHeaders(): HashMap<String, String> = RequestHeaders.buildHeaders()
}
