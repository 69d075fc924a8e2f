/*
 * Supplies a fresh PocAddNewAddressBinding on each invoke, inflated with the list view's context
 * and attached to no parent.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.view.LayoutInflater
import app.databinding2.PocAddNewAddressBinding

internal class AddPocListBindingProvider(private val listView: ViewAddPOCList) : Function0<PocAddNewAddressBinding> {
    override fun invoke() = PocAddNewAddressBinding.inflate(LayoutInflater.from(listView.context), null, false)
}
