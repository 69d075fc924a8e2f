/*
 * Lets callers change how suppressed exceptions are collected from a throwable.
 */
package app.util2.stacktrace

/** How the throwables suppressed by an exception are read. */
interface StackTraceStrategy {
    fun getSuppressed(exception: Throwable): List<Throwable>
}
