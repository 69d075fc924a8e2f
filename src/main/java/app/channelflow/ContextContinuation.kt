package app.channelflow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * [uCont] continuation, but with the specified [context] to be returned from [Continuation.context].
 * All other operations delegate to [uCont] continuation.
 */
private class ContextContinuation<T>(
    private val uCont: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T> by uCont, CoroutineStackFrame {
    /**
     * Exposes the wrapped continuation as the caller frame so stack traces walk through it, or
     * null when it isn't one.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = uCont as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null
}
