/*
 * Takes a time value for a special request, checks it after every edit against the request's
 * minimum and maximum, and restyles the field and its message to match. Each check result is also
 * sent to ValidationListener as the parsed value plus a valid flag. bind connects focus tracking
 * and, when a request is given, sets up validation and fills in any saved value. Until bind runs,
 * the field has no validation and no event tracking.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import app.query.EventTracker
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import clicks.SimpleTextWatcher
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest
import app.databinding2.ViewExpressDeliveryBinding2

class ViewExpressDelivery(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {

    private val mBinding by lazy {
        ViewExpressDeliveryBinding2.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Read on every check, so replacing it later sends further results to the new listener.
     */
    var mListener: ValidationListener? = null

    init {
        initViews()
    }

    interface ValidationListener {
        fun onTimeValidated(time: Int?, boolean: Boolean)
    }

    /**
     * True sets the normal background and a black message; false sets the error background and a
     * dark red message. The message text is set in both cases.
     */
    private fun applyState(state :Boolean,messege:String?) {
        val colorState = when {
            state -> {
                mBinding.inputField.setBackgroundResource(R.drawable.shape_edit_flat_text__white_background)
                mBinding.actionText.text = messege
                context?.let { ContextCompat.getColorStateList(it, R.color.color_black_ternary) }
            }
            else -> {
                mBinding.inputField.setBackgroundResource(R.drawable.shape_edit_text__white_error)
                mBinding.actionText.text = messege
                context?.let { ContextCompat.getColorStateList(it, R.color.dark_red) }
            }
        }
        mBinding.actionText.setTextColor(colorState)
    }

    private fun initViews() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    /**
     * Gaining focus logs the TAT input engage event; losing focus does nothing.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        when (hasFocus) {
            true -> {
                EventTracker.trackTatInputEngage()
            }
            false -> {}
        }

    }
    /**
     * Validation is set up only when request is non-null. With a null request, the listener is stored but
     * never called.
     */
    fun bind(listener: ValidationListener?, request: SpecialRequest?){
        mListener = listener
        mBinding.inputField.setOnFocusChangeListener { model, op -> onFocusChanged(model, op) }
        request?.let {
            mBinding.inputField.addTextChangedListener(object :SimpleTextWatcher(){
                override fun afterTextChanged(editable: Editable?) {
                    super.afterTextChanged(editable)
                    // A null minVal or maxVal counts as 0. Example: min 2, max 24: an input of 1
                    // fails the minimum, 30 fails the maximum, 12 passes. With a null maxVal, any
                    // value above 0 fails.
                    val time= AppUtils.toIntOrZero(mBinding.inputField.text.toString())
                    if (time < (request.minVal?.toInt() ?: 0)) {
                        mListener?.onTimeValidated(time,false)
                        applyState(false,String.format(AppUtils.resolveString(R.string.qu_greater_time_value),request.minVal))
                    }else if (time > (request.maxVal?.toInt() ?: 0)){
                        mListener?.onTimeValidated(time,false)
                        applyState(false,String.format(AppUtils.resolveString(R.string.qu_lower_time_value),request.maxVal))
                    } else{
                        mListener?.onTimeValidated(time,true)
                        applyState(true,String.format(AppUtils.resolveString(R.string.qu_time_after_loading_confirm)))
                    }
                }
            })
            // A saved value of 0 is reported as invalid without touching the field. Any other
            // value is put into the field, which fires the watcher added above, so it is checked
            // at once. The watcher therefore has to be registered before this step.
            if (request.userInputTat.toInt() == 0){
                mListener?.onTimeValidated(0,false)
            }else{
                mBinding.inputField.setText(request.userInputTat.toInt().toString())
            }
        }
    }
}
