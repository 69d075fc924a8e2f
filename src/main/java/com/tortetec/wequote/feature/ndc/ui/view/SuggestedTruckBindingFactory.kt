/*
 * Builds a fresh SuggestedTruckBinding on each call, inflating it with the view's context and
 * leaving it unattached to any parent.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.view.LayoutInflater
import app.databinding2.ViewSuggestedTruckBinding as SuggestedTruckBinding

internal class SuggestedTruckBindingFactory(private val view: ViewSuggestedTruck) : () -> SuggestedTruckBinding {
    override fun invoke() = SuggestedTruckBinding.inflate(LayoutInflater.from(view.context), null, false)
}
