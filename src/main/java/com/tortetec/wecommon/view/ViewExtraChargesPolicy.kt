/*
 * Shows an extra-charges policy as a checkbox titled with its description above the HTML-rendered
 * body, or hides itself when no policy is given. bind fills the views and registers a listener
 * that runs the supplied action only when the box becomes checked. isPolicyChecked reads the
 * current box state.
 */
package com.tortetec.wecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.ExtraChargesPolicyBinding
import com.tortetec.wecommon.response.model.ExtraCharges
import uikit.StatusViewHelper

class ViewExtraChargesPolicy(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    private val mBinding: ExtraChargesPolicyBinding by lazy {
        ExtraChargesPolicyBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    init {
        setupView()
    }

    private fun setupView() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    private fun invokeIfChecked(checkBoxAction: () -> Unit, button: CompoundButton?, checked: Boolean) {
        // Unchecking does nothing, so the action runs only on each change to checked.
        if (checked) {
            checkBoxAction.invoke()
        }
    }

    fun isPolicyChecked(): Boolean {
        return mBinding.cvTitle.isChecked
    }

    fun bind(fields: ExtraCharges?, checkBoxAction: () -> Unit) {
        if (fields != null) {
            visibility = VISIBLE
            mBinding.cvTitle.text = fields.desc
            // A null accepted flag shows the box unchecked, and this state is set before the
            // listener below is attached, so it does not fire the action.
            mBinding.cvTitle.isChecked = fields.accepted ?: false
            mBinding.tvPolicy.text = StatusViewHelper.fromHtml(fields.body)
            mBinding.cvTitle.setOnCheckedChangeListener { cb, checked ->
                invokeIfChecked(checkBoxAction, cb, checked)
            }
        } else {
            visibility = GONE
        }
    }
}
