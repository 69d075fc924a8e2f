/*
 * Implements LockStrategy by forwarding lock and unlock to a wrapped Lock, a new ReentrantLock by
 * default, exposed to subclasses.
 */
package sync

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class DelegatingLock constructor(
    protected val lock: Lock = ReentrantLock()
) : LockStrategy {

    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}
