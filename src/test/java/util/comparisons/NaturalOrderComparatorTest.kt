/*
 * Checks naturalOrder and its reversal on three strings. It also checks that compareNullable ranks
 * null before any value, returning exactly -1, 1 or 0.
 */
package util.comparisons

import org.junit.Assert.assertEquals
import org.junit.Test

class NaturalOrderComparatorTest {

    @Test
    fun naturalOrderSortsAscendingAndItsReverseDescending() {
        val order = naturalOrder<String>()

        assertEquals(listOf("a", "b", "c"), listOf("b", "c", "a").sortedWith(order))
        assertEquals(listOf("c", "b", "a"), listOf("b", "c", "a").sortedWith(order.reversed()))
        // Reversing twice must give an equal comparator, not just the same order.
        assertEquals(order, order.reversed().reversed())
    }

    @Test
    fun nullSortsFirst() {
        assertEquals(-1, compareNullable(null, 3))
        assertEquals(1, compareNullable(3, null))
        assertEquals(0, compareNullable<Int>(null, null))
    }
}
