/*
 * Holds an Int counter as a shared flow's one replayed value, seeded at construction.
 */
package app.channelflow

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.channels.BufferOverflow

/** Int state kept as the single replayed value of a shared flow. */
internal class CounterState(initial: Int) :
    SharedFlowImpl<Int>(replay = 1, extraBufferCapacity = Int.MAX_VALUE, onBufferOverflow = BufferOverflow.DROP_OLDEST),
    StateFlow<Int> {

    init {
        tryEmit(initial)
    }

    override val value: Int get() = synchronized(this) { lastReplayedLocked }

    /**
     * Read and emit share one lock so concurrent adds aren't lost; value 5, addValue(3) emits 8.
     */
    fun addValue(i:Int):Boolean {
        return synchronized(this) {
            tryEmit(lastReplayedLocked + i)
        }
    }

}
