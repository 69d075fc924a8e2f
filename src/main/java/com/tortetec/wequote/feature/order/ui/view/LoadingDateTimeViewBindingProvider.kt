/*
 * Inflates a LoadingDateTimeViewBinding from the view's context with no parent and unattached, so
 * the caller must add its root itself.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.view.LayoutInflater
import app.databinding2.LoadingDateTimeViewBinding

internal class LoadingDateTimeViewBindingProvider(private val view: LoadingDateTimeView) : () -> LoadingDateTimeViewBinding {

    override fun invoke() : LoadingDateTimeViewBinding {
        return LoadingDateTimeViewBinding.inflate(LayoutInflater.from(view.context), null, false)
    }
}
