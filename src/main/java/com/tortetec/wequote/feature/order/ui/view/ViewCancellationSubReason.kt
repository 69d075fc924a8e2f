/*
 * Shows one cancellation sub-reason block under a title, either as a horizontal list of choices or
 * as a free-text remark field. setUpSubReasonView shows the list and forwards picks to mListener.
 * setUpInputReasonView shows the field and keeps a ReasonRemark's value in step with what is
 * typed. Each setup call hides the other mode, so the last call decides what appears.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.keys.AppConstants
import app.callback2.ItemCallback
import cancellation.ui.SubReasonAdapter
import clicks.SimpleTextWatcher
import com.tortetec.wequote.feature.cancellation.bean.CancellationSubReasons
import com.tortetec.wequote.feature.cancellation.bean.ReasonRemark
import app.databinding2.CancellationSubReasonBinding

class ViewCancellationSubReason(context : Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    /**
     * The adapter callback reads this at event time, so replacing it redirects later picks.
     */
    var mListener: ItemCallback<CancellationSubReasons>? = null

    private val mBinding: CancellationSubReasonBinding by lazy(ViewCancellationSubReasonBindingProvider(this))

    private fun setupLayout(){
        orientation = VERTICAL
        addView(mBinding.root)
    }

    init {
        setupLayout()
    }

    fun setUpSubReasonView(title : String?, list : ArrayList<CancellationSubReasons>?, listener : ItemCallback<CancellationSubReasons>){
        mListener = listener
        mBinding.titleText.text = title
        mBinding.etRemarkInput.visibility = View.GONE
        mBinding.rvSubReason.visibility = View.VISIBLE
        mBinding.rvSubReason.apply {
            layoutManager = LinearLayoutManager(mBinding.rvSubReason.context, HORIZONTAL, false)
            setHasFixedSize(true)
            // The paymentType the adapter passes is dropped, and AppConstants.READER.paymentType
            // is sent instead.
            adapter = SubReasonAdapter(list, object: ItemCallback<CancellationSubReasons> {
                override fun onItemChanged(data: CancellationSubReasons?, index: Int, paymentType: Int) {
                    mListener?.onItemChanged(data, index, AppConstants.READER.paymentType)
                }
            })
        }

    }

    fun setUpInputReasonView(reasonRemark : ReasonRemark){
        mBinding.titleText.text = reasonRemark.title
        mBinding.rvSubReason.visibility = View.GONE
        mBinding.etRemarkInput.visibility = View.VISIBLE
        mBinding.etRemarkInput.hint = reasonRemark.placeholder
        // This is an exact, case-sensitive match: only NUMBER gives numeric input capped at 8
        // characters, and any other value gives text capped at 64.
        if(reasonRemark.inputType == "NUMBER"){
            mBinding.etRemarkInput.inputType = InputType.TYPE_CLASS_NUMBER
            // Assigning filters replaces any earlier filters rather than adding to them.
            mBinding.etRemarkInput.filters = arrayOf(InputFilter.LengthFilter(8))
        }else{
            mBinding.etRemarkInput.inputType = InputType.TYPE_CLASS_TEXT
            mBinding.etRemarkInput.filters = arrayOf(InputFilter.LengthFilter(64))
        }

        mBinding.etRemarkInput.addTextChangedListener(ReasonRemarkWatcher(reasonRemark, this))
    }

    /**
     * Nested rather than inner, so it takes the view explicitly. Both callbacks copy the field's
     * full current text into remark.value and ignore the change arguments.
     */
    class ReasonRemarkWatcher(private val remark: ReasonRemark, private val reason: ViewCancellationSubReason): SimpleTextWatcher(){
        override fun afterTextChanged(e: Editable?) {
            super.afterTextChanged(e)
            remark.value = reason.mBinding.etRemarkInput.text.toString()
        }

        override fun onTextChanged(s: CharSequence?, startPosition: Int, before: Int, count: Int) {
            super.onTextChanged(s, startPosition, before, count)
            remark.value = reason.mBinding.etRemarkInput.text.toString()
        }
    }

}
