package app.callbacks

import android.net.Uri

/**
 * Callback for operations that produce a {@link Uri} result.
 * Extends {@link ErrorCallback} to include error handling capabilities.
 */
interface ContentUriCallback : ErrorCallback {
    /**
     * Called when the requested operation has successfully produced a URI.
     *
     * @param uri The resulting content URI from the operation
     */
    fun onContentUri(uri: Uri?)
}
