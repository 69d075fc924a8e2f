package fallback

import recovery.Fallback
import recovery.FetchException

class ProducingFallback<T> : Fallback<T> {
    private lateinit var produceNewData: (FetchException) -> T

    override suspend fun recover(ex: FetchException): T {
        // produceNewData must be assigned first; reading an unset lateinit throws.
        return produceNewData.invoke(ex)
    }
}
