package app.query

import app.analytics5.EventParams
import analytics.keys.AppConstants

/**
 * The middle argument depends only on whether type equals AppConstants.input.
 */
internal class TypeDiffPrefilledRequest(
    private val value: String,
    private val type: String,
    private val extra: String
) : (TruckConfigScreen) -> EventParams {
    // Marks the entry as "diffrent" when the type matches the reference input, otherwise as "prefilled".
    override fun invoke(truck: TruckConfigScreen): EventParams = truck.sendTruckConfig(
        value,
        if (type == AppConstants.input) "diffrent" else "prefilled",
        extra
    )
}
