/*
 * Recovers from a failed fetch by returning whatever the supplied function builds from the
 * exception.
 */
package fallback

import recovery.Fallback
import recovery.FetchException

class ProducingFallback<T>(private val produceNewData: (FetchException) -> T) : Fallback<T> {

    override suspend fun recover(ex: FetchException): T {
        return produceNewData.invoke(ex)
    }
}
