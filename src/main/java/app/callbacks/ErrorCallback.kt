package app.callbacks

/**
 * Generic error callback for handling operation failures.
 *
 * This interface serves as a base for other callbacks like
 * {@link UriCallback}, {@link BitmapCallback}, {@link SuccessCallback}
 * and {@link ContentUriCallback}.
 */
interface ErrorCallback {
    /**
     * Called when an error occurs during an operation.
     *
     * @param throwable The throwable that caused the error
     */
    fun onError(throwable: Throwable)
}
