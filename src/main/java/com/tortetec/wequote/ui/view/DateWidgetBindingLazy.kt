/*
 * Zero-argument function whose every invoke inflates a new DateWidgetBinding from the given
 * ViewDateWidget's context, with no parent and unattached.
 */
package com.tortetec.wequote.ui.view

import android.view.LayoutInflater
import app.databinding2.DateWidgetBinding
import kotlin.jvm.internal.Lambda

internal class DateWidgetBindingLazy(private val dateWidget: ViewDateWidget) : Lambda<DateWidgetBinding>(0), Function0<DateWidgetBinding> {
    override fun invoke() = DateWidgetBinding.inflate(LayoutInflater.from(dateWidget.context), null, false)
}
