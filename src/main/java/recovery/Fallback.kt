/*
 * recover suspends, so it may do further work before returning data or throwing.
 */
package recovery

/**
 * What to do when a fetch fails: return replacement data or throw.
 */
interface Fallback<T> {
    suspend fun recover(ex: FetchException): T
}
