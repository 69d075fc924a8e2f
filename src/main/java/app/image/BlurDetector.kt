package app.image

import android.graphics.Bitmap
import android.graphics.Color

import kotlin.math.pow

class BlurDetector {

    /**
     * A higher threshold makes more images count as blurry, because isBlurry accepts any variance
     * at or below it.
     */
    enum class BlurLevel(val threshold: Double) {
        LOW(10.0), MEDIUM(30.0), HIGH(80.0)
    }

    companion object BlurMath {
        /**
         * Check if the bitmap is blurry or not based on the passed threshold value
         *
         * @param bitmap The passed bitmap
         * @param blurThreshold The threshold value
         *
         * @return Boolean result if bitmap passed is blurry or not
         */
        @Throws(CloneNotSupportedException::class)
        fun isBlurry(bitmap: Bitmap, blurThreshold: Double): Boolean {
            // Equal values count as blurry. A bitmap with no width or height has variance 0, so it
            // is blurry for any non-negative threshold.
            return computeBlurVariance(bitmap) <= blurThreshold
        }

        /**
         * Calculate the variance of the bitmap to check the intensity of change in a given bitmap
         *
         *  @param bitmap The passed bitmap
         *  @return The variance of the laplacian grayscale matrix
         */
        @Throws(CloneNotSupportedException::class)
        private fun computeBlurVariance(bitmap: Bitmap): Double {
            if (bitmap.height != 0 && bitmap.width != 0) {
                val grayscaleMatrix = bitmap.toGrayscaleMatrix()
                val laplacianMatrix = applyLaplacian(grayscaleMatrix)
                return computeLaplacianVariance(laplacianMatrix)
            }
            return 0.0
        }

        /**
         * Convert the bitmap to grayscale level via
         *
         *  Y = (R * 0.299) + (G * 0.587) + (B * 0.114)
         *
         * @return The grayscale matrix
         */
        private fun Bitmap.toGrayscaleMatrix(): Array<Array<Int>> {
            // Indexing is [x][y], meaning column first, so row sizes equal the bitmap height.
            // Alpha is ignored.
            val result = Array(this.width) { Array(this.height) { 0 } }

            for (i in 0 until this.width) {
                for (j in 0 until this.height) {
                    val px = this.getPixel(i, j)
                    val r = Color.red(px) * .299
                    val g = Color.green(px) * .587
                    val b = Color.blue(px) * .114
                    // The sum is truncated, not rounded. For example, pure red gives 76.245, which
                    // becomes 76.
                    val y = (r + g + b).toInt()
                    result[i][j] = y
                }
            }

            return result
        }

        /**
         * Apply laplacian operator with kernel size 3 via
         *
         *  a b c
         *  d e f
         *  g h i
         *
         *  e = e * -4 + b + d + f + h
         *
         * @param grayscaleMatrix The passed grayscale matrix
         * @return The laplacian matrix
         */
        @Throws(CloneNotSupportedException::class)
        private fun applyLaplacian(grayscaleMatrix: Array<Array<Int>>): Array<Array<Int>> {
            val result = Array(grayscaleMatrix.size) { grayscaleMatrix[it].clone() }

            // The one-pixel border is skipped and keeps its grayscale value.
            for (x in 1 until grayscaleMatrix.size - 1) {
                for (y in 1 until grayscaleMatrix[0].size - 1) {
                    var sum = grayscaleMatrix[x - 1][y]
                    sum += grayscaleMatrix[x][y - 1]
                    sum += grayscaleMatrix[x + 1][y]
                    sum += grayscaleMatrix[x][y + 1]
                    sum -= grayscaleMatrix[x][y] * 4
                    // Negative responses become 0. For example, a center of 10 with four
                    // neighbours of 20 gives 80 - 40 = 40.
                    result[x][y] = sum.clampPixel()
                }
            }

            return result
        }

        /**
         * Clamp an integer within the range of 0 to 255 byte magnitude
         *
         * @return The clamped (from 0 to 255) pixel's value
         */
        private fun Int.clampPixel() = when {
            this <= 0 -> 0
            this >= 255 -> 255
            else -> this
        }

        /**
         * Compute average pixel's value
         *
         * @param laplacianMatrix The laplacian matrix of a passed bitmap
         * @return The mean of the laplacian matrix
         */
        private fun computeMean(laplacianMatrix: Array<Array<Int>>): Double {
            var sum = 0.0
            for (x in 1 until laplacianMatrix.size - 1) {
                for (y in 1 until laplacianMatrix[0].size - 1) {
                    sum += laplacianMatrix[x][y]
                }
            }
            // The divisor counts interior cells only. For example, a 5x4 matrix averages 3 * 2 = 6
            // values.
            return sum / ((laplacianMatrix.size - 2).toDouble() * (laplacianMatrix[0].size - 2))
        }

        /**
         * Compute the variance of the laplacian matrix around the passed mean value
         *
         * @param laplacianMatrix The laplacian matrix of a passed bitmap
         * @param mean The mean value obtained from the bitmap's matrix
         *
         * @return The variance of the laplacian matrix
         */
        private fun computeVariance(laplacianMatrix: Array<Array<Int>>, mean: Double): Double {
            var sum = 0.0
            for (x in 1 until laplacianMatrix.size - 1) {
                for (y in 1 until laplacianMatrix[0].size - 1) {
                    sum += (laplacianMatrix[x][y] - mean).pow(2)
                }
            }
            // This divides by N, not N - 1, so it is the population variance of the interior
            // cells.
            return sum / ((laplacianMatrix.size - 2).toDouble() * (laplacianMatrix[0].size - 2))
        }

        /**
         * Obtain the laplacian matrix's variance
         *
         * @return The variance of the laplacian matrix
         */
        private fun computeLaplacianVariance(laplacianMatrix: Array<Array<Int>>): Double {
            val mean = computeMean(laplacianMatrix)
            return computeVariance(laplacianMatrix, mean)
        }

    }
}
