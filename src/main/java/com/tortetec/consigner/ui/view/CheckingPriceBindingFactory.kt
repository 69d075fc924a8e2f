/*
 * Supplies a CheckingPriceBinding through Function0, inflating the layout with the price view's
 * context.
 */
package com.tortetec.consigner.ui.view

import android.view.LayoutInflater
import app.databinding.CheckingPriceBinding

internal class CheckingPriceBindingFactory(
    private val price: ViewCheckingPrice
) : Function0<CheckingPriceBinding> {

    override fun invoke(): CheckingPriceBinding {
        // A new binding is inflated on every call, and its root is not attached to any parent.
        return CheckingPriceBinding.inflate(LayoutInflater.from(price.context), null, false)
    }
}
