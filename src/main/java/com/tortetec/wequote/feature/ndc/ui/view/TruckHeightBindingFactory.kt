/*
 * Builds a fresh TruckHeightBinding on each call, inflated with the view's context and not
 * attached to a parent.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.view.LayoutInflater
import app.databinding2.TruckHeightBinding

internal class TruckHeightBindingFactory(private val view: ViewTruckHeight) : () -> TruckHeightBinding {
    override fun invoke() = TruckHeightBinding.inflate(LayoutInflater.from(view.context), null, false)
}
