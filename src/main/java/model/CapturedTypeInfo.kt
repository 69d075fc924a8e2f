package model

/**
 * What a captured type was captured from.
 */
class CapturedTypeInfo {
    /**
     * The variance of the captured projection, and whether it was a star projection.
     */
    data class Info(val variance: Variance, val isStarProjection: Boolean)
}
