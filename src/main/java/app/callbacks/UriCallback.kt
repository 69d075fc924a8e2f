package app.callbacks

import android.net.Uri

/**
 * Callback for operations that produce a URI result.
 *
 * Extends {@link ErrorCallback} to include error handling capabilities.
 */
interface UriCallback : ErrorCallback {
    /**
     * Called when the requested operation has successfully produced a URI.
     *
     * @param uri The resulting URI from the operation
     */
    fun onUri(uri: Uri?)
}
