/*
 * Zero-argument function whose every invoke inflates a new ViewAddressListBinding from the given
 * view's context, with no parent and unattached.
 */
package com.tortetec.wequote.ui.view

import android.view.LayoutInflater
import app.databinding2.ViewAddressListBinding
import kotlin.jvm.internal.Lambda

internal class AddressListBindingLazy(private val addressList: ViewAddressList) : Lambda<ViewAddressListBinding>(0), Function0<ViewAddressListBinding>{
    override fun invoke() = ViewAddressListBinding.inflate(LayoutInflater.from(addressList.context), null, false)
}
