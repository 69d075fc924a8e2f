/*
 * Marker interface: a no-argument function returning T, with no added members.
 */
package sync

interface ValueProvider<T> : () -> T
