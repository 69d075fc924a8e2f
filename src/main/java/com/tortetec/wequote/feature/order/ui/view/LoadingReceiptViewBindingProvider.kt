/*
 * When invoked as a function, inflates a LoadingReceiptBinding from the view's context with no
 * parent and unattached, returning a fresh binding on each call.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.view.LayoutInflater
import app.databinding2.LoadingReceiptBinding

internal class LoadingReceiptViewBindingProvider(private val view: LoadingReceiptView) : () -> LoadingReceiptBinding {

    override fun invoke() : LoadingReceiptBinding {
        return LoadingReceiptBinding.inflate(LayoutInflater.from(view.context), null, false)
    }
}
