/*
 * Abstracts lock and unlock calls; LockFactory returns a cancellable lock only when both
 * cancellation callbacks are given, otherwise a plain delegating lock.
 */
package sync

interface LockStrategy {

    fun lock()

    fun unlock()

    companion object {

        val factory = LockFactory
    }

    object LockFactory {

        fun create(
            checkCancelled: Runnable?,
            interruptedExceptionHandler: ((InterruptedException) -> Unit)?
        ): DelegatingLock {
            // Either argument being null selects the plain lock, ignoring the other.
            return if (checkCancelled != null && interruptedExceptionHandler != null) {
                CancellableLock(checkCancelled, interruptedExceptionHandler)
            } else {
                DelegatingLock()
            }
        }
    }
}
