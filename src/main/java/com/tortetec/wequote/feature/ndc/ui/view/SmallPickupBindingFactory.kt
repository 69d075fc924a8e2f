/*
 * Builds a fresh SmallPickupBinding on each call, inflated with the view's own context and left
 * detached from any parent.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.view.LayoutInflater
import app.databinding2.MiniTruckBinding as SmallPickupBinding

internal class SmallPickupBindingFactory(private val view: ViewSmallPickup) : () -> SmallPickupBinding {
    override fun invoke() = SmallPickupBinding.inflate(LayoutInflater.from(view.context), null, false)
}
