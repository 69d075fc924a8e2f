/*
 * Routes Throwable operations through an open class so they can be overridden. addSuppressed is
 * reached through a reflected Method that is null when the runtime lacks it, and in that case
 * addSuppressedThrowable does nothing. The default stack trace strategy is reflection-based.
 */
package app.util2

import app.util2.stacktrace.ReflectionStackTraceStrategy
import app.util2.stacktrace.StackTraceStrategy
import java.lang.reflect.Method

internal open class ThrowableHelper {
    open fun addSuppressedThrowable(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    // Throwable methods resolved once by reflection; null when not present.
    private object ThrowableMethods {
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods
                .firstOrNull { it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java }
        val getSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }

    open fun newStackTraceStrategy(): StackTraceStrategy =
        ReflectionStackTraceStrategy()
}
