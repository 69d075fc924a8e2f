package sync

/**
 * A memoizer interface that caches results by key.
 */
interface Memoizer<K, V> {

    /**
     * Returns the value for [key], using [compute] to produce it.
     */
    fun load(key: K, compute: () -> V): V
}
