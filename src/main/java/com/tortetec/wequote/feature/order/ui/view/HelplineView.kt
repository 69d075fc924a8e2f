/*
 * Shows a vertical help strip with two buttons whose labels depend on the help-and-support flow,
 * and passes their clicks to a listener. The layout is inflated on first use and attached in init,
 * except in the layout editor. setup must then be called to set the labels, styling and clicks,
 * and a later call replaces them.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.galratro.GalraTro
import clicks.setSafeOnClickListener
import com.tortetec.webase.utils.HelpAndSupport
import com.tortetec.wequote.R
import app.databinding2.HelplineLayoutBinding

class HelplineView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {
    interface HelplineListener {
        fun onRaiseIssueClick()
        fun onViewIssuesClick()
    }

    private var mListener: HelplineListener? = null
    /**
     * The root is inflated without attaching it, so initView adds it itself. Being lazy, nothing
     * is inflated during init in edit mode.
     */
    private val mBinding by lazy { HelplineLayoutBinding.inflate(LayoutInflater.from(context), this, false) }

    init {
        initView()
    }

    private fun initView() {
        if (isInEditMode) return
        orientation = VERTICAL
        addView(mBinding.root)
    }

    /**
     * The HOME flow gets the need-help label and DEMAND_DETAILS gets the call-us label; every
     * other flow gets empty text.
     */
    private fun getRaiseIssueText(flow: HelpAndSupport) = when (flow) {
        HelpAndSupport.HELP_AND_SUPPORT_HOME -> mBinding.root.context.getString(R.string.need_help)
        HelpAndSupport.HELP_AND_SUPPORT_DEMAND_DETAILS -> mBinding.root.context.getString(R.string.com_call_us)
        else -> ""
    }

    private fun getViewIssuesText(flow: HelpAndSupport) = when (flow) {
        HelpAndSupport.HELP_AND_SUPPORT_HOME -> mBinding.root.context.getString(R.string.view_issues)
        HelpAndSupport.HELP_AND_SUPPORT_DEMAND_DETAILS -> mBinding.root.context.getString(R.string.raise_an_issue)
        else -> ""
    }

    fun setup(listener: HelplineListener?, flow: HelpAndSupport) {
        this.mListener = listener
        with(GalraTro) { mBinding.root.applyStyledDrawable() }
        mBinding.btnRaiseIssue.apply {
            text = getRaiseIssueText(flow)
            // The mListener field is read at click time, so a later setup redirects clicks, and a
            // null listener makes them do nothing.
            setSafeOnClickListener {
                mListener?.onRaiseIssueClick()
            }
        }
        mBinding.btnViewIssues.apply {
            text = getViewIssuesText(flow)
            setSafeOnClickListener {
                mListener?.onViewIssuesClick()
            }
        }
    }
}
