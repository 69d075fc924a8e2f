package com.tortetec.wequote.feature.ndc.ui.view

import android.view.LayoutInflater
import bindings.SuggestedTruckBinding

/**
 * Inflates the binding from the view's context, detached, so the caller attaches the root.
 */
internal class SuggestedTruckBindingFactory(private val view: ViewSuggestedTruck) : () -> SuggestedTruckBinding {
    override fun invoke() = SuggestedTruckBinding.inflate(LayoutInflater.from(view.context), null, false)
}
