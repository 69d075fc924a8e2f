/*
 * Joins the numerator and denominator as text for buildAddIndexPayload without dividing, so 3 and
 * 0 give 3/0.
 */
package app.query

import app.analytics5.EventParams

class PointSelectionFractionParams(
    private val numerator: Int,
    private val denominator: Int,
) : (PointSelectionScreen) -> EventParams {
    override fun invoke(screen: PointSelectionScreen): EventParams =
        screen.buildAddIndexPayload("$numerator/$denominator")
}
