/*
 * Shows a booking confirmation with confirm and cancel buttons and an optional HTML remark, and
 * reports clicks to a DemandActionListener. init sets up both buttons once, and bindData later
 * supplies the listener and data they use.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.demandOrder.bean.BookingConfirmation
import app.databinding2.DemandActionBinding2
import app.galratro.GalraTro
import uikit.StatusViewHelper

class ViewDemandAction(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    interface DemandActionListener{
        fun onConfirmBooking(bookingConfirmation: BookingConfirmation?)
        fun onCancelRequest(bookingConfirmation: BookingConfirmation?)
    }

    private var mDemandId : String = ""
    private var mData : BookingConfirmation? = null
    private var mListener : DemandActionListener? = null

    private val mBinding : DemandActionBinding2 by lazy(ViewDemandActionBindingProvider(this))

    private fun setupLayout(){
        orientation = VERTICAL
        addView(mBinding.root)
        with(GalraTro) { mBinding.root.applyStyledDrawable() }
        // The handlers read mListener and mData at click time, so clicks do nothing before
        // bindData and afterwards pass the latest bound data.
        mBinding.btnCancelRequest.setSafeOnClickListener {
            mListener?.onCancelRequest(mData)
        }
        mBinding.btnConfirmBooking.setSafeOnClickListener {
            mListener?.onConfirmBooking(mData)
        }
    }

    init {
        setupLayout()
    }

    fun bindData(listener: DemandActionListener, data: BookingConfirmation?, demandID : String){
        // Null data hides the whole view but keeps any earlier listener and data.
        if(data != null){
            visibility = View.VISIBLE
            mListener = listener
            mData = data
            mDemandId = demandID
            mBinding.setBookingConfirmation(data)

            mBinding.tvRemark.apply {
                // TextUtils.isEmpty treats null and empty alike, so the remark row shows only for
                // non-empty text.
                visibility = if(TextUtils.isEmpty(data.remark).not()) View.VISIBLE else View.GONE
                text = StatusViewHelper.fromHtml(data.remark)
            }
        }else{
            visibility = View.GONE
        }
    }

}
