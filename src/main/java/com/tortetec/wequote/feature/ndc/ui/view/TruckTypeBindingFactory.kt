/*
 * Builds a fresh TruckTypeBinding2 on each call, inflated with the view's context and not attached
 * to any parent.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.view.LayoutInflater
import app.databinding2.TruckTypeBinding2

internal class TruckTypeBindingFactory(private val view: ViewTruckType) : () -> TruckTypeBinding2 {
    override fun invoke() = TruckTypeBinding2.inflate(LayoutInflater.from(view.context), null, false)
}
