/*
 * Acquires the wrapped lock through repeated 50 ms timed attempts, running the cancellation check
 * after each failed one, so the check can end the wait only by throwing.
 */
package sync

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock(
    lock: Lock,
    private val checkCancelled: Runnable,
    private val interruptedExceptionHandler: (InterruptedException) -> Unit
) : DelegatingLock(lock) {

    constructor(
        checkCancelled: Runnable,
        interruptedExceptionHandler: (InterruptedException) -> Unit
    ) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    override fun lock() {
        try {
            while (!lock.tryLock(50, TimeUnit.MILLISECONDS)) {
                // Runs the cancellation check between lock attempts
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // If the handler returns without throwing, lock() returns without holding the lock.
            interruptedExceptionHandler(e)
        }
    }
}
