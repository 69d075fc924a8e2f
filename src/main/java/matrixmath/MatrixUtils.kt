/*
 * Checks that an array holds 16 matrix values and throws otherwise, then overwrites it in place
 * with the identity.
 */
package matrixmath

import com.otaliastudios.opengl.extensions.makeIdentity

private fun validateMatrix(matrix: FloatArray) {
    if (matrix.size != 16) throw RuntimeException("Need a 16 values matrix.")
}

fun FloatArray.normalizeMatrix(): FloatArray {
    this.also { validateMatrix(it) }
    this.makeIdentity()
    return this
}
