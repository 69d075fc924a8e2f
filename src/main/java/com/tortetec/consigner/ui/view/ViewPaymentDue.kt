/*
 * Vertical layout that inflates a PaymentDueBinding on first access and adds its root during
 * construction, with no data binding or click wiring of its own.
 */
package com.tortetec.consigner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding.PaymentDueBinding

class ViewPaymentDue (context: Context, attrs : AttributeSet?): LinearLayoutCompat(context, attrs) {

    private var mListener: PaymentDueListener? = null
    private val mBinding by lazy { PaymentDueBinding.inflate(LayoutInflater.from(context), null, false) }

    init {
        setupView()
    }

    private fun setupView() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    interface PaymentDueListener
}
