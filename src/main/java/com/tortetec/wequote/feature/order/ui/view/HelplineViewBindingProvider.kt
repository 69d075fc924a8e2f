/*
 * Supplies the initializer for a lazy HelplineLayoutBinding, inflating the layout from the view's
 * context with no parent and unattached.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.view.LayoutInflater
import app.databinding2.HelplineLayoutBinding

internal class HelplineViewBindingProvider(private val view: HelplineView) : () -> HelplineLayoutBinding {

    override fun invoke() : HelplineLayoutBinding {
        return HelplineLayoutBinding.inflate(LayoutInflater.from(view.context), null, false)
    }
}
