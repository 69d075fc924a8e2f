/*
 * Used by ViewCancellationSubReason's lazy mBinding: it inflates CancellationSubReasonBinding from
 * the view's context without a parent, leaving setupLayout to add the root.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.view.LayoutInflater
import app.databinding2.CancellationSubReasonBinding

internal class ViewCancellationSubReasonBindingProvider(private val view: ViewCancellationSubReason) : () -> CancellationSubReasonBinding {

    override fun invoke() : CancellationSubReasonBinding {
        return CancellationSubReasonBinding.inflate(LayoutInflater.from(view.context), null, false)
    }
}
