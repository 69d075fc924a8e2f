/*
 * Compound view for special requests: an extra tripal checkbox, an express delivery checkbox and
 * an hours field. Listeners are attached once in init. bind then stores the request and shows or
 * hides the three groups and the note. A text watcher on the hours field checks the value against
 * the express delivery minTat/maxTat range. An in-range value is written into the bound request's
 * userSelectedExpressHours, and the subtitle shows the result; after every edit the listener gets
 * onTimeValidated. Checking either option logs or prompts, and a preference flag limits the
 * matching info message to the first time.
 */
package com.tortetec.wequote.ui.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.databinding2.SpecialRequestBinding
import app.prefs.AppPreferences
import app.query.EventTracker
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import com.tortetec.webase.resolveString
import com.tortetec.webase.toIntSafe
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.bean.SpecialExtraTripalResponse

class ViewSpecialRequest @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    LinearLayoutCompat(context, attributeSet) {

    interface ViewSpecialRequestListener {
        fun onInfoRequested(title: String, message: String)
        fun onTimeValidated()
    }

    /**
     * Inflated on first access in initView during construction, before bind has supplied any data.
     */
    private val mBinding by lazy { SpecialRequestBinding.inflate(LayoutInflater.from(context), null, false) }

    var mListener: ViewSpecialRequestListener? = null
    /**
     * Exposed through request; the text watcher writes the chosen hours back into its
     * expressDelivery object.
     */
    private var mSpacialRequest: SpecialExtraTripalResponse? =null
    private var mQuoteId: Long?=null
    private var mUserFlow: UserFlowType?=null
    val request: SpecialExtraTripalResponse?
        get() = mSpacialRequest
    init {
        this.initView()
    }

    /**
     * Both branches show the message in the subtitle; only the field background and the text color
     * differ between valid and invalid.
     */
    private fun setValidationState(isValid: Boolean, message: String) {
        if (isValid) {
            mBinding.etRemarks.setBackgroundResource(R.drawable.shape_edit_flat_text__white_background)

            mBinding.tvSubtitle.text = message
            mBinding.tvSubtitle.setTextColor(context?.let {
                ContextCompat.getColorStateList(
                    it,
                    R.color.color_black_ternary
                )
            })
        } else {
            mBinding.etRemarks.setBackgroundResource(R.drawable.shape_edit_text__white_error)

            mBinding.tvSubtitle.text = message
            mBinding.tvSubtitle.setTextColor(context?.let {
                ContextCompat.getColorStateList(
                    it,
                    R.color.dark_red
                )
            })
        }
    }

    private fun saveExtraTripal() {
        EventTracker.trackTirpalAddition(mQuoteId.toString(), mBinding.cbOption1.isChecked)
    }

    private fun cancelTripalRequest() {
        EventTracker.trackTirpalCancel(mQuoteId.toString())
    }
    private fun setupListeners() {
        mBinding.ivImageOne.setSafeOnClickListener {
            // This info icon also logs a cancel event before asking the listener to show the
            // tripal info.
            this.cancelTripalRequest()
            mListener?.onInfoRequested( resolveString(R.string.addition_tirpal), resolveString(R.string.qu_extra_tripal_message))
        }
        mBinding.ivImageTwo.setSafeOnClickListener {
            mListener?.onInfoRequested( resolveString(R.string.qu_express_delivery),html)

        }
        // Checked-change listeners fire on programmatic changes too, so bind unchecking cbOption2
        // also runs onExpressDeliveryToggled(false).
        mBinding.cbOption1.setOnCheckedChangeListener { _, isChecked ->
            this.onExtraTripalToggled(isChecked)
        }
        mBinding.cbOption2.setOnCheckedChangeListener { _, isChecked ->
            this.onExpressDeliveryToggled(isChecked)
        }
        // The watcher exists before bind, so the setText in bind immediately runs this validation.
        mBinding.etRemarks.addTextChangedListener(
            object : SimpleTextWatcher() {

                override fun afterTextChanged(ed: Editable?) {
                    super.afterTextChanged(ed)


                    // validate the entered hours against the allowed express delivery range
                    val enteredTime = mBinding.etRemarks.text.toString().toIntSafe()
                    val specialRequest = mSpacialRequest
                    val express = specialRequest?.expressDelivery
                    // Cleared first, so a value stays stored only when the current input falls in
                    // range.
                    express?.userSelectedExpressHours = null

                    // With minTat 24 and maxTat 48: 12 takes the first branch, 60 the second, and
                    // 30 is stored. With no expressDelivery both bounds are 0, so only 0 passes,
                    // and nothing is stored.
                    when {
                        enteredTime < (express?.minTat ?: 0) -> {
                            setValidationState(
                                false,
                                String.format(
                                    resolveString(R.string.qu_greater_time_value),
                                    express?.minTat
                                )
                            )
                        }
                        enteredTime > (express?.maxTat ?: 0) -> {
                            setValidationState(
                                false,
                                String.format(
                                    resolveString(R.string.qu_lower_time_value),
                                    express?.maxTat
                                )
                            )
                        }
                        else -> {
                            express?.userSelectedExpressHours = enteredTime
                            setValidationState(
                                true,
                                String.format(
                                    resolveString(R.string.qu_time_after_loading_confirm)
                                )
                            )
                        }
                    }
                    // Called whatever the outcome, so the listener must read the stored hours
                    // itself to know if the input was valid.
                    mListener?.onTimeValidated()
                }
            }
        )
    }
    private fun onExpressDeliveryToggled(isChecked: Boolean) {
        // Opening the hours group also calls onTimeValidated so the listener re-reads the current
        // hours; the info message is gated by the isLoggedIn preference flag.
        if (isChecked&& isExpressDeliveryChecked()) {

                if (!AppPreferences.isLoggedIn()) {
                    AppPreferences.setLoggedIn(true)
                    mListener?.onInfoRequested(resolveString( R.string.qu_express_delivery),html)
                }

            mBinding.groupOne.visibility=View.VISIBLE
            mListener?.onTimeValidated()
        } else {
            mBinding.groupOne.visibility=View.GONE
        }

    }



    private fun initView() {
        this.orientation=VERTICAL
        this.addView(mBinding.root)
        setupListeners()

    }



    private fun onExtraTripalToggled(isChecked: Boolean) {
        // Logged on every change, checked or unchecked.
        saveExtraTripal()
        // The isProfileComplete flag is set before prompting, so the tripal info appears only
        // while it is false.
        if (isChecked && !AppPreferences.isProfileComplete()) {
            AppPreferences.setProfileComplete(true)
            mListener?.onInfoRequested(resolveString( R.string.addition_tirpal),resolveString(R.string.qu_extra_tripal_message))
        }
    }

    fun isExtraTripalChecked(): Boolean {
        return mBinding.cbOption1.isChecked
    }

    fun isExpressDeliveryChecked(): Boolean {
        return mBinding.cbOption2.isChecked
    }

    /**
     * mSpacialRequest is assigned before setText below, so the validation that setText triggers
     * uses the new limits.
     */
    fun bind(request: SpecialExtraTripalResponse?, demandId: Long?, listener: ViewSpecialRequestListener,userFlow:UserFlowType) {
        mSpacialRequest=request
        mQuoteId=demandId
        mUserFlow = userFlow
        mListener = listener

    if (mSpacialRequest?.showExtraTripal == true) {
            mBinding.groupThree.visibility=View.VISIBLE
        } else {
            mBinding.groupThree.visibility=View.GONE
        }
        if (mSpacialRequest?.expressDelivery != null) {
            mBinding.groupTwo.visibility=View.VISIBLE

            // Prefills the minimum, which passes the lower bound check, so a valid value is stored
            // right away when maxTat is at least minTat.
            mBinding.etRemarks.setText(mSpacialRequest?.expressDelivery?.minTat.toString())
        } else{
            mBinding.groupTwo.visibility=View.GONE
            // Hiding the hours group here also covers the case where cbOption2 was already
            // unchecked, since the checked-change listener does not fire then.
            mBinding.groupOne.visibility=View.GONE
            mBinding.cbOption2.isChecked = false

        }
        // Requires showExtraTripal to be exactly false; a null request gives null there, so the
        // body and note stay visible.
        if (request?.showExtraTripal == false && request?.expressDelivery ==null) {
            mBinding.tvNote.visibility=View.GONE
            mBinding.clBody.visibility=View.GONE
        }else{
            mBinding.clBody.visibility=View.VISIBLE
            mBinding.tvNote.visibility=View.VISIBLE
        }
    }


/**
 * Express delivery info text with inline HTML markup, sent to onInfoRequested from both the info
 * icon and the first express delivery check.
 */
val html = " <b>•</b> Express delivery reduces the tentative arrival time by approximately <b> 35–40% </b>of your regular time. <br> <b>•</b> Additional charges will be applied on opting for express delivery."

}
