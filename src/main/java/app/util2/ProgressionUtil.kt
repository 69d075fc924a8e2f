/*
 * Computes the last value a stepped progression actually reaches going from start toward end, for
 * Int and Long. End is pulled back by how far it sits past the step grid that begins at start.
 */
package app.util2

/**
 * Calculates the final element of a progression given its [start], [end]
 * and a non-zero [step].
 */
fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        // For start 1, end 9 and step 3, the difference is mod(0 - 1, 3) = 2, giving 9 - 2 = 7,
        // the last of 1, 4, 7.
        return if (start >= end) end else end - differenceModulo(end, start, step)
    }
    if (step < 0) {
        // When the progression runs the wrong way or is empty, end is returned unchanged.
        return if (start <= end) end else end + differenceModulo(start, end, -step)
    }
    throw IllegalArgumentException("Step is zero.")
}

fun getProgressionLastElement(start: Long, end: Long, step: Long): Long {
    if (step > 0) {
        return if (start >= end) end else end - differenceModulo(end, start, step)
    }
    if (step < 0) {
        return if (start <= end) end else end + differenceModulo(start, end, -step)
    }
    throw IllegalArgumentException("Step is zero.")
}

private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
}

private fun differenceModulo(a: Long, b: Long, c: Long): Long {
    return mod(mod(a, c) - mod(b, c), c)
}

private fun mod(a: Int, b: Int): Int {
    // Kotlin's % keeps the sign of the dividend, so -1 % 3 is -1, which is corrected to 2.
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}

private fun mod(a: Long, b: Long): Long {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}
