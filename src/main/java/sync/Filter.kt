/*
 * A function from P to R that also tests whether a value matches.
 */
package sync

interface Filter<P, R> : (P) -> R {

    fun matches(value: P): Boolean
}
