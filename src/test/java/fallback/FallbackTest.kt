/*
 * Checks two recovery fallbacks: one rethrows the FetchException it is given, and the other builds
 * a result from it.
 */
package fallback

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import recovery.FetchException

class FallbackTest {

    @Test
    fun theFetchExceptionIsRethrownUnchanged() {
        val failure = FetchException("offline")
        try {
            runBlocking { RethrowingFallback<String>().recover(failure) }
            // This is reached only if recover returns normally, and that fails the test.
            fail("recover returned")
        } catch (e: FetchException) {
            // assertSame rather than equality, so the very instance passed in must come back, not
            // a wrapper.
            assertSame(failure, e)
        }
    }

    @Test
    fun aProducingFallbackReturnsWhatItMakesFromTheFailure() {
        val fallback = ProducingFallback<String> { "cached after ${it.message}" }

        assertEquals("cached after offline", runBlocking { fallback.recover(FetchException("offline")) })
    }
}
