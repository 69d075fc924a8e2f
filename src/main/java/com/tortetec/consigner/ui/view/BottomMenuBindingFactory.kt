/*
 * Supplies a BottomMenuBinding through Function0, inflating the layout with the menu view's
 * context.
 */
package com.tortetec.consigner.ui.view

import android.view.LayoutInflater
import app.databinding.BottomMenuBinding

internal class BottomMenuBindingFactory(
    private val menu: ViewCustomBottomMenu
) : Function0<BottomMenuBinding> {

    override fun invoke(): BottomMenuBinding {
        // Every call inflates a new binding whose root has no parent, so nothing is added to the
        // menu here.
        return BottomMenuBinding.inflate(LayoutInflater.from(menu.context), null, false)
    }
}
