/*
 * Declares a class whose companion holds only a private log tag.
 */
package app.network

class NetworkErrorHandler {
    companion object {
        private const val TAG = "NetworkErrorHandler"
    }
}
