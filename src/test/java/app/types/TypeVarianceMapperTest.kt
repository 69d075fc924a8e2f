/*
 * Checks that mapping each Variance in declaration order gives INV, IN and OUT, and that each
 * projection prints the same text as its variance's label.
 */
package app.types

import model.Variance
import org.junit.Assert.assertEquals
import org.junit.Test

class TypeVarianceMapperTest {

    @Test
    fun eachVarianceMapsToTheProjectionWrittenWithTheSameKeyword() {
        val kinds = Variance.values().map { it.toProjectionKind() }

        assertEquals(listOf(TypeProjectionKind.INV, TypeProjectionKind.IN, TypeProjectionKind.OUT), kinds)
        assertEquals(Variance.values().map { it.label }, kinds.map { it.toString() })
    }
}
