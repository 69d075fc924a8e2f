package com.tortetec.wequote.feature.ndc.ui.view

import android.view.LayoutInflater
import app.databinding2.WeightInputBinding as MaterialWeightBinding

// Inflates the view's binding without attaching it to a parent
internal class MaterialWeightBindingFactory(private val view: ViewMaterialWeight) : () -> MaterialWeightBinding {
    /**
     * Passing null as parent with attachToParent false leaves the caller to add the root; the
     * view's context supplies theme and resources.
     */
    override fun invoke() = MaterialWeightBinding.inflate(LayoutInflater.from(view.context), null, false)
}
