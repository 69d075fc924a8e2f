/*
 * A transparent card that shows a start value, an end value and a quote button, and reports taps
 * through one Listener callback whose Boolean tells which end was meant. The layout is inflated
 * lazily, wired to this view as its click handler and attached in init. setStartLocation and
 * setEndLocation write the texts that onClick later checks.
 */
package com.tortetec.wequote.ui.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.tortetec.wequote.R
import app.databinding2.BookNowBindingBase
import util.AddressUtils
import app.tracking.quote.QuoteTracker

class GetQuoteView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs), View.OnClickListener {

    private var listener: Listener? = null

    private val mBinding: BookNowBindingBase by lazy {
        BookNowBindingBase.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        initViews()
    }

    private fun initViews() {
        // Layout editor previews skip inflation and wiring.
        if (isInEditMode) return

        setCardBackgroundColor(Color.TRANSPARENT)
        setCardElevation(R.dimen._4sdp)

        mBinding.valueText.setOnClickListener(this@GetQuoteView)
        mBinding.titleText.setOnClickListener(this@GetQuoteView)
        mBinding.getQuoteButton.setOnClickListener(this@GetQuoteView)
        addView(mBinding.root)
    }

    /**
     * Takes a dimension resource id and converts it to pixels for CardView's Float elevation
     * setter.
     */
    private fun setCardElevation(dimenRes: Int) {
        this@GetQuoteView.setCardElevation(resources.getDimensionPixelSize(dimenRes).toFloat())
    }

    interface Listener {
        fun onLocationTapped(tappedFrom: Boolean)
    }

    val fromView: View
        get() = mBinding.valueText

    fun clearListener() {
        listener = null
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.startLocation -> {
                AddressUtils.disableTemporarily(mBinding.valueText)
                listener?.onLocationTapped(true)
            }
            R.id.endLocation -> {
                AddressUtils.disableTemporarily(mBinding.titleText)
                listener?.onLocationTapped(false)
            }
            R.id.btnBookNow -> {
                // The book-truck event is logged before the listener is notified.
                QuoteTracker.sendBookTruck()

                // An empty start text sends true, the same value a start tap sends; otherwise it
                // sends false, as an end tap does.
                listener?.onLocationTapped(TextUtils.isEmpty(mBinding.valueText.text))
            }
        }
    }

    fun setStartLocation(startLocation: String?) {
        mBinding.valueText.text = startLocation
    }

    fun setEndLocation(endLocation: String?) {
        mBinding.titleText.text = endLocation
    }

}
