/*
 * Vertical layout that shows the status of a quote search. The binding is inflated lazily and
 * attached in init. For null data, bind only hides the view. Otherwise it logs a demand tracking
 * event, stores the listener, binds the data, and forwards taps on the detail text with the
 * quote's id, number and status.
 */
package com.tortetec.consigner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import clicks.setSafeOnClickListener
import app.databinding.QuoteStatusBinding
import app.tracking.TrackingEvents
import app.userconfig.QuoteSearchData

class ViewQuoteSearchStatus(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    private var mListener: QuoteStatusListener? = null
    private val mBinding: QuoteStatusBinding by lazy {
        QuoteStatusBinding.inflate(LayoutInflater.from(context), null, false)
    }


    init {
        setupView()
    }

    private fun setupView() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    fun bind(quoteSearchData: QuoteSearchData?, listener: QuoteStatusListener) {
        when (quoteSearchData) {
            null -> {
                // Only visibility changes here, so the previously bound data and click handler
                // stay in place.
                visibility = View.GONE
                return
            }

            else -> {
                // Nothing in this branch sets visibility, so a view hidden by a null bind stays
                // GONE on later non-null binds.
                TrackingEvents.trackPriceToasterDemand(
                    quoteSearchData.quoteId.toString(),
                    quoteSearchData.quoteNumber,
                    quoteSearchData.quoteStatus,
                )

                mListener = listener

                mBinding.setViewData(quoteSearchData)
                mBinding.detailText.setSafeOnClickListener {
                    mListener?.onViewClicked(
                        quoteSearchData.quoteId, quoteSearchData.quoteNumber,
                        quoteSearchData.quoteStatus
                    )
                }
            }
        }
    }


    interface QuoteStatusListener {

        fun onViewClicked(id: Long, quoteNumber: String, quoteStatus: String)

    }
}
