package app.callbacks

/**
 * Callback for operations that report success with no return value.
 *
 * Extends {@link ErrorCallback} to include error handling capabilities.
 */
interface SuccessCallback : ErrorCallback {
    /**
     * Called when the requested operation has completed successfully.
     */
    fun onSuccess()
}
