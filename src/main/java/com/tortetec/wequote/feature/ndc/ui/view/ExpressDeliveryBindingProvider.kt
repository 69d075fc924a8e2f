/*
 * Supplies a new express-delivery binding on each invoke, inflated from the delivery view's
 * context and left without a parent view.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.view.LayoutInflater
import app.databinding2.ViewExpressDeliveryBinding2 as ExpressDeliveryBinding

internal class ExpressDeliveryBindingProvider(private val deliveryView: ViewExpressDelivery) : Function0<ExpressDeliveryBinding> {
    override fun invoke() = ExpressDeliveryBinding.inflate(LayoutInflater.from(deliveryView.context), null, false)
}
