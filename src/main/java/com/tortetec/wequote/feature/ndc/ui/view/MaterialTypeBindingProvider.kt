/*
 * Supplies a new material-type binding on each invoke, inflated from the material view's context
 * and left without a parent view.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.view.LayoutInflater
import app.databinding2.ViewMaterialTypeBinding as MaterialTypeBinding

internal class MaterialTypeBindingProvider(private val materialView: ViewMaterialType) : Function0<MaterialTypeBinding> {
    override fun invoke() = MaterialTypeBinding.inflate(LayoutInflater.from(materialView.context), null, false)
}
