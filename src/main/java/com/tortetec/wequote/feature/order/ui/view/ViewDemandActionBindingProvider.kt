/*
 * Lazy initializer for ViewDemandAction's mBinding: it inflates DemandActionBinding2 unattached,
 * and setupLayout adds its root to the view.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.view.LayoutInflater
import app.databinding2.DemandActionBinding2

internal class ViewDemandActionBindingProvider(private val view: ViewDemandAction) : () -> DemandActionBinding2 {

    override fun invoke() : DemandActionBinding2 {
        return DemandActionBinding2.inflate(LayoutInflater.from(view.context), null, false)
    }
}
