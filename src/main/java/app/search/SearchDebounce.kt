/*
 * A single shared constant, in milliseconds, with no behaviour of its own.
 */
package app.search

/**
 * Delay before the suggestion list follows the text typed into an address field.
 */
object SearchDebounce {
    const val delayMillis = 300L
}
