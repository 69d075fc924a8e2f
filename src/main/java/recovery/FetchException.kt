package recovery

/**
 * Raised when data could not be fetched; a Fallback decides what happens next.
 */
class FetchException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
