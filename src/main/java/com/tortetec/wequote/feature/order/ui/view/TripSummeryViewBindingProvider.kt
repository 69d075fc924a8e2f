/*
 * Serves as TripSummeryView's lazy binding initializer: it inflates TripSummaryBinding unattached,
 * and TripSummeryView then adds the root itself.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.view.LayoutInflater
import databinding.TripSummaryBinding

internal class TripSummeryViewBindingProvider(private val view: TripSummeryView) : () -> TripSummaryBinding {

    override fun invoke() : TripSummaryBinding {
        return TripSummaryBinding.inflate(LayoutInflater.from(view.context), null, false)
    }
}
