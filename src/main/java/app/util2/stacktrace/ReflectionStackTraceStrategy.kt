/*
 * Finds getSuppressed among Throwable's public methods on every call and invokes it; a missing
 * method or a null result gives an empty list.
 */
package app.util2.stacktrace

/** Reads the suppressed throwables through Throwable.getSuppressed, found by reflection; none when absent. */
class ReflectionStackTraceStrategy : StackTraceStrategy {
    override fun getSuppressed(exception: Throwable): List<Throwable> {
        val method = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" } ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return (method.invoke(exception) as? Array<Throwable>)?.toList() ?: emptyList()
    }
}
