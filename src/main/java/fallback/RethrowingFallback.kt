/*
 * Declines to recover by throwing the received fetch exception back to the caller.
 */
package fallback

import recovery.Fallback
import recovery.FetchException

class RethrowingFallback<T> : Fallback<T> {

    override suspend fun recover(ex: FetchException): T {
        throw ex
    }
}
