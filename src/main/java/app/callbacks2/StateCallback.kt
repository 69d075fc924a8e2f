/*
 * Contract for reporting loading state, an error code and visibility.
 */
package app.callbacks2

interface StateCallback {
    fun setLoading(loading: Boolean)
    fun setErrorCode(errorCode: Int)
    fun setVisibility2(visibility: Int)
}
