/*
 * Builds lazily computed values, per-key caches and memoized functions that all share one lock.
 * Every compute and lookup runs inside locked, so a second thread waits until the first finishes.
 * LockedValue is the single-value building block, moving through NotComputed, Computing and
 * Computed. Value providers and lazies differ only in the fallback they pass, which either throws
 * or returns a default. The per-key caches keep plain HashMaps and rely on the same lock.
 */
package sync

/**
 * StateFactory whose values, caches and functions compute under one lock, so each value is
 * computed once even when several threads ask for it. A value that asks for itself while it is
 * being computed gets its fallback instead of recursing. The name is only for debugging.
 */
class NamedStateFactory @JvmOverloads constructor(
    private val debugText: String,
    private val lock: LockStrategy = LockStrategy.factory.create(null, null)
) : StateFactory {

    /**
     * Unlocking in finally keeps the lock from staying held when the block throws.
     */
    private inline fun <T> locked(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    override fun <T> createConditional(
        value: () -> T,
        fallback: (Boolean) -> T,
        onValueChanged: (T) -> Unit
    ): ConditionalValue<T> = LockedValue(value, fallback, onValueChanged)

    override fun <T> evaluate(block: () -> T): T = locked(block)

    override fun <K, V> createCache(): Memoizer<K, V> = object : Memoizer<K, V> {
        private val values = HashMap<K, V>()
        // getOrPut treats a stored null as missing, so a key whose value is null is computed again
        // on each call.
        override fun load(key: K, compute: () -> V): V = locked { values.getOrPut(key, compute) }
    }

    override fun <T> createValueProvider(initializer: () -> T): ValueProvider<T> {
        val value = LockedValue(initializer, { throw IllegalStateException("Recursion detected in $debugText") }, {})
        return object : ValueProvider<T> {
            override fun invoke(): T = value()
        }
    }

    override fun <T> createLazy(initializer: () -> T): ConditionalValue<T?> =
        LockedValue<T?>(initializer, { throw IllegalStateException("Recursion detected in $debugText") }, {})

    override fun <T> createLazyWithDefault(initializer: () -> T, defaultValue: T): ConditionalValue<T> =
        LockedValue(initializer, { defaultValue }, {})

    override fun <K, V> createMapping(): Cache<K, V> = object : Cache<K, V> {
        private val values = HashMap<K, V?>()
        override fun computeIfAbsent(key: K, compute: () -> V?): V? = locked {
            // containsKey tells a cached null apart from an unseen key, so a null result is
            // computed once, unlike in createCache.
            if (values.containsKey(key)) values[key] else compute().also { values[key] = it }
        }
    }

    override fun <K, V> createTransformer(transform: (K) -> V): Transformer<K, V> = object : Transformer<K, V> {
        private val cache = createCache<K, V>()
        override fun invoke(key: K): V = cache.load(key) { transform(key) }
    }

    override fun <K, V> createFilter(predicate: (K) -> V): Filter<K, V> = object : Filter<K, V> {
        private val values = HashMap<K, V>()
        override fun invoke(key: K): V = locked { values.getOrPut(key) { predicate(key) } }

        // True once the value for this key has been computed.
        override fun matches(value: K): Boolean = locked { values.containsKey(value) }
    }

    override fun toString(): String = debugText

    private inner class LockedValue<T>(
        private val compute: () -> T,
        private val fallback: (Boolean) -> T,
        private val onValueChanged: (T) -> Unit
    ) : ConditionalValue<T> {
        /**
         * Moves from NotComputed to Computing to Computed, and a failed compute puts it back to
         * NotComputed so the next call retries.
         */
        private var state: Any? = NotComputed
        /**
         * Never reset, so only the first re-entrant call in the value's lifetime gets
         * fallback(true); for example, two self-reads during compute get true, then false.
         */
        private var recursions = 0

        override fun isSatisfied(): Boolean = state !== NotComputed && state !== Computing

        @Suppress("UNCHECKED_CAST")
        override fun invoke(): T = locked {
            when (state) {
                // Asked for again while being computed: the first such call is told it is the first.
                Computing -> fallback(recursions++ == 0)
                NotComputed -> {
                    state = Computing
                    try {
                        val result = compute()
                        // onValueChanged runs while state is still Computing, so reading this
                        // value from inside it gets the fallback; if it throws, the result is
                        // dropped.
                        onValueChanged(result)
                        state = Computed(result)
                        result
                    } catch (e: Throwable) {
                        state = NotComputed
                        throw e
                    }
                }
                else -> (state as Computed<T>).value
            }
        }
    }

    private object NotComputed
    private object Computing
    private class Computed<T>(val value: T)
}
