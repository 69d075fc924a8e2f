package database

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine context as running inside a transaction and holds that transaction's
 * dispatcher.
 */
internal class TransactionElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = TransactionElement

    /**
     * A reference counter for this transaction element.
     */
    private var referenceCount = AtomicInteger(0)

    /**
     * The [ContinuationInterceptor] associated with this transaction.
     */
    var transactionDispatcher: ContinuationInterceptor? = null
        /**
         * Readable everywhere but settable only inside this class.
         */
        private set
}
