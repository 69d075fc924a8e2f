/*
 * A value obtained by invoking it, with a query for whether its condition holds.
 */
package sync

interface ConditionalValue<T> : () -> T {

    fun isSatisfied(): Boolean
}
