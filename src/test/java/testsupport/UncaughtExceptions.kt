/*
 * Keeps an uncaught exception in any thread from ending the test JVM. When the run starts, it
 * installs a default handler that only prints the exception to standard error.
 */
package testsupport

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Android's runtime gives every process a default uncaught-exception handler; a plain JVM has none,
 * and Crashlytics (which wraps the default handler) then ends the whole test JVM. This listener,
 * set in surefire's configuration, installs one before any test runs: it prints the exception.
 */
class UncaughtExceptions : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("uncaught exception in thread ${thread.name}:")
            e.printStackTrace()
        }
    }
}
