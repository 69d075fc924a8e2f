/*
 * Lock strategy whose lock and unlock calls do nothing and never block.
 */
package sync

object NoOpLock : LockStrategy {

    override fun lock() {
    }

    override fun unlock() {
    }
}
