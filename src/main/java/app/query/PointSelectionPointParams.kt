package app.query

import app.analytics5.EventParams

/**
 * Holds a point code and its index for the point selection screen.
 */
class PointSelectionPointParams(
    private val pointCode: String,
    private val pointIndex: Int,
) : (PointSelectionScreen) -> EventParams {
    /**
     * Named arguments set the code as upSrc and the index as upIdx.
     */
    override fun invoke(screen: PointSelectionScreen): EventParams =
        screen.buildPointsPayload(upSrc = pointCode, upIdx = pointIndex)
}
