/*
 * Builds a fresh ViewTruckLengthBinding on each call, inflating it with the view's context and
 * leaving it detached from any parent.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.view.LayoutInflater
import app.databinding2.ViewTruckLengthBinding

internal class TruckLengthBindingFactory(private val view: ViewTruckLength) : () -> ViewTruckLengthBinding {
    override fun invoke() = ViewTruckLengthBinding.inflate(LayoutInflater.from(view.context), null, false)
}
