/*
 * NamedStateFactory.createMapping implements it with a HashMap under its lock.
 */
package sync

/**
 * A cache that may hold null: computeIfAbsent computes a key's value once and keeps it, null
 * included.
 */
interface Cache<K, V> {
    fun computeIfAbsent(key: K, compute: () -> V?): V?
}
