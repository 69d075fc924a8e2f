/*
 * Zero-argument function object; each invoke inflates a fresh SpecialRequestBinding using the
 * context of the given ViewSpecialRequest, with no parent and not attached.
 */
package com.tortetec.wequote.ui.view

import android.view.LayoutInflater
import app.databinding2.SpecialRequestBinding
import kotlin.jvm.internal.Lambda

internal class SpecialRequestBindingLazy(private val specialRequest: ViewSpecialRequest) : Lambda<SpecialRequestBinding>(0), Function0<SpecialRequestBinding> {
    override fun invoke(): SpecialRequestBinding {
        return SpecialRequestBinding.inflate(LayoutInflater.from(specialRequest.context), null, false)
    }
}
