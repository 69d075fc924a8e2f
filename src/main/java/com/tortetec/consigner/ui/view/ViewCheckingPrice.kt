/*
 * Vertical container around a check-price button. setData records a tracking event and wires the
 * button to the given listener's onCheckPrice.
 */
package com.tortetec.consigner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding.CheckingPriceBinding
import app.tracking.TrackingEvents

class ViewCheckingPrice(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    private val binding: CheckingPriceBinding by lazy { CheckingPriceBinding.inflate(LayoutInflater.from(context), this, false) }
    private var listener: PriceCheckListener? = null

    interface PriceCheckListener {
        fun onCheckPrice()
    }

    init {
        init()
    }

    private fun init() {
        orientation = VERTICAL
        addView(binding.root)
    }

    private fun onCheckPriceClicked(priceCheckListener: PriceCheckListener, v: View?) {
        priceCheckListener.onCheckPrice()
    }

    fun setData(priceCheckListener: PriceCheckListener) {
        // Fires on every setData call, not on the button click.
        TrackingEvents.trackJustCheckPriceWithAction()
        listener = priceCheckListener
        // The click uses the parameter passed here; the stored listener field is not read anywhere
        // in this class.
        binding.btnCheckPrice.setOnClickListener {
            onCheckPriceClicked(
                priceCheckListener,
                it
            )
        }
    }
}
