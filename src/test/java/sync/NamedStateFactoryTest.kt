/*
 * Covers NamedStateFactory's memoising helpers and the lock types. The helpers are lazy values,
 * memoised transformers, caches, and values that return a default or report recursion when read
 * again while still computing. Filters, mappings that keep null, and a CancellableLock that polls
 * a cancellation hook while it waits are also covered.
 */
package sync

import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NamedStateFactoryTest {

    private val factory = NamedStateFactory("test")

    @Test
    fun valuesAndMemoizedFunctionsComputeOnce() {
        var computed = 0
        val provider = factory.createValueProvider { ++computed }
        val value by provider
        // The delegate and a direct call both see 1, so the computation ran only once.
        assertEquals(1, value)
        assertEquals(1, provider())

        val lengths = factory.createTransformer<String, Int> { computed++; it.length }
        assertEquals(3, lengths("abc"))
        assertEquals(3, lengths("abc"))
        // computed is 2: one increment came from the value provider and one from the first lengths
        // call, and the second "abc" was served from the memo.
        assertEquals(2, computed)

        val cache = factory.createCache<String, Any>()
        val first = cache.load("k") { Any() }
        // The second loader is ignored because "k" already holds the first object.
        assertSame(first, cache.load("k") { Any() })
    }

    @Test
    fun aValueAskedForWhileComputingGetsItsDefault() {
        lateinit var self: ConditionalValue<String>
        // The lambda reads self while self is computing, and that reentrant read returns the
        // default instead of recursing.
        self = factory.createLazyWithDefault({ "outer(" + self() + ")" }, "default")

        assertFalse(self.isSatisfied())
        // Worked example: "outer(" + "default" + ")" gives outer(default), and after that the
        // value counts as satisfied.
        assertEquals("outer(default)", self())
        assertTrue(self.isSatisfied())
    }

    @Test
    fun conditionalValueReportsItsFirstRecursionAndTheComputedValue() {
        val seen = ArrayList<Any>()
        lateinit var value: ConditionalValue<String>
        // The computation reads value twice while it is computing. The second lambda supplies a
        // value for each of these reads and is told whether it is the first one, and the third
        // lambda receives the final result.
        value = factory.createConditional(
            { value() + value() },
            { first -> if (first) "a" else "b" },
            { seen.add(it) }
        )

        // Worked example: the first recursive read gets a and the second gets b, so the value is
        // ab, which the third hook records exactly once.
        assertEquals("ab", value())
        assertEquals(listOf<Any>("ab"), seen)
    }

    @Test
    fun filterTellsWhichKeysAreComputedAndCacheKeepsNull() {
        val filter = factory.createFilter<Int, Boolean> { it > 0 }
        // matches is false until the key has been computed, even though the predicate holds for 5
        // all along.
        assertFalse(filter.matches(5))
        assertTrue(filter(5))
        assertTrue(filter.matches(5))

        var calls = 0
        val mapping = factory.createMapping<String, String>()
        mapping.computeIfAbsent("k") { calls++; null }
        mapping.computeIfAbsent("k") { calls++; "x" }
        // A computed null is cached, so the second computeIfAbsent does not run its lambda and
        // calls stays 1.
        assertEquals(1, calls)
    }

    @Test
    fun lockFactoryGivesACancellableLockOnlyWithBothHooks() {
        assertTrue(LockStrategy.factory.create(Runnable {}, {}) is CancellableLock)
        // Without the second hook, the factory returns a lock that is not a CancellableLock.
        assertFalse(LockStrategy.factory.create(Runnable {}, null) is CancellableLock)
    }

    @Test
    fun cancellableLockChecksForCancellationWhileItWaits() {
        val inner = ReentrantLock()
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        // A second thread holds inner until it is released, which forces lock below to wait.
        val holder = Thread {
            inner.lock()
            held.countDown()
            release.await()
            inner.unlock()
        }
        holder.start()
        held.await()

        var checks = 0
        // The check hook releases the holder on its second call, so lock can succeed only after at
        // least two checks made while it waits.
        val lock = CancellableLock(inner, Runnable { if (++checks == 2) release.countDown() }, {})
        lock.lock()
        assertTrue(inner.isHeldByCurrentThread)
        // This shows that lock polled the hook during the wait rather than blocking in a single
        // call.
        assertTrue(checks >= 2)
        lock.unlock()
        holder.join()
    }
}
