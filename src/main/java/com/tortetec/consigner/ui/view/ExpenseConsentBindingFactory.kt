/*
 * Supplies an ExpenseUserConsentBinding through Function0, inflating it with the context of the
 * consent view it was built with.
 */
package com.tortetec.consigner.ui.view

import android.view.LayoutInflater
import app.databinding.ExpenseUserConsentBinding

internal class ExpenseConsentBindingFactory(
    private val consent: ViewExpenseUserConsent
) : Function0<ExpenseUserConsentBinding> {

    override fun invoke(): ExpenseUserConsentBinding {
        // Each call inflates a new binding, and its root is not attached to a parent.
        return ExpenseUserConsentBinding.inflate(LayoutInflater.from(consent.context), null, false)
    }
}
