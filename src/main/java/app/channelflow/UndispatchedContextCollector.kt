package app.channelflow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

/**
 * Downstream runs in emitContext on the emitting thread, with no dispatch per value.
 */
private class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    // computed once and reused by every emit
    private val countOrElement = threadContextElements(emitContext)
    /**
     * Built once, like countOrElement, so emit allocates no new lambda per value.
     */
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    // emits to the downstream collector in emitContext without dispatching
    override suspend fun emit(value: T) {
        withContextUndispatched(emitContext, value, countOrElement, emitRef)
    }
}
