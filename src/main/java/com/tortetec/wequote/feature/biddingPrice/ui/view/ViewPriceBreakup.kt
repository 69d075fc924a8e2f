/*
 * Shows a price breakup as a vertical list of title and amount rows under a heading, with their
 * whole-number total in the toolbar. bind clears old rows, stores a non-null breakup and fills the
 * rows, or hides the view when given null. Outside the shipper phase, items keyed "INSURANCE" are
 * dropped from both the rows and the total. getFinalAmount reads the total back from the label, so
 * it reflects the most recent bind that had data.
 */
package com.tortetec.wequote.feature.biddingPrice.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.feature.ndc.bean.PriceBreakup
import com.tortetec.wequote.feature.ndc.bean.PriceBreakupItems
import app.databinding2.ItemPriceBreakupViewBinding
import app.databinding2.ViewPriceBreakupBinding

class ViewPriceBreakup : LinearLayoutCompat {

    /**
     * A null bind leaves the previously stored breakup in place.
     */
    private var mPriceBreakup: PriceBreakup? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Inflated with no parent; initView adds its root as this layout's child.
     */
    private val mBinding by lazy {
        ViewPriceBreakupBinding.inflate(LayoutInflater.from(this.context), null, false)
    }

    fun bind(priceBreakup: PriceBreakup?, isShipterPahe: Boolean) {
        // Rows are cleared before the null check, so repeated binds never stack rows, and a null
        // bind also empties the list.
        mBinding.rootLayout.removeAllViews()
        mBinding.textView.text = priceBreakup?.heading
        mBinding.toolbar.priceValue.text = priceBreakup?.freightTitle
        if (priceBreakup != null) {
            mPriceBreakup = priceBreakup
            populateItems(isShipterPahe)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    private fun populateItems(isShipperPhase: Boolean)  {
        val data = filterItems(mPriceBreakup?.breakup, isShipperPhase)
        // Null item values count as 0. For example, FREIGHT 1000 and INSURANCE 50 total 1050 in
        // the shipper phase, but 1000 otherwise.
        var sumAmount = 0L
        data?.forEach { pb ->
            mBinding.rootLayout.addView(createRow(pb.title, pb.value))
            sumAmount += pb.value ?: 0L
        }
        mBinding.toolbar.priceLabel.
            text = AppUtils.formatAmountWhole(sumAmount, false)
    }

    private fun createRow(title: String?, price: Long?): View {
        val binding = ItemPriceBreakupViewBinding.inflate(
            LayoutInflater.from(mBinding.root.context), mBinding.rootLayout, false
        )
        // The row's priceValue view holds the title, and priceLabel holds the formatted amount.
        binding.priceValue.text = title
        binding.priceLabel.text = AppUtils.formatAmountWhole(price, false)
        return binding.root
    }

    // Outside the shipper phase, insurance items are left out
    private fun filterItems(breakup: ArrayList<PriceBreakupItems>?, isShipperPhase: Boolean):
            List<PriceBreakupItems>? {

        // In the shipper phase, the same list is returned unfiltered.
        if (isShipperPhase) return breakup

        return breakup?.let { bp ->
            val filterData = ArrayList<PriceBreakupItems>()
            bp.forEach{ pb ->
                if (!pb.key.equals("INSURANCE", true)) {
                    filterData.add(pb)
                }
            }
            filterData
        }
    }

    private fun initView() {
        orientation = VERTICAL
        this.addView(mBinding.root)
    }

    fun getFinalAmount(): String {
        return mBinding.toolbar.priceLabel.text.toString()
    }
}
