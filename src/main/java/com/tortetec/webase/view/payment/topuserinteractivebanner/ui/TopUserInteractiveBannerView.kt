/*
 * A banner view that inflates its data-binding layout once and shows or hides itself depending on
 * whether a model is present. It styles its root with a rounded yellow background and passes CTA
 * clicks back with the bound model.
 */
package com.tortetec.webase.view.payment.topuserinteractivebanner.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import clicks.setSafeOnClickListener
import com.tortetec.webase.R
import com.tortetec.webase.view.payment.topuserinteractivebanner.model.TopUserInteractiveBannerModel
import app.binding.views.BannerLayoutBinding as TopUserInteractiveBannerBinding
import uikit.ViewUtils

class TopUserInteractiveBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated with no parent and not attached, so attachBindingView has to add the root as a
     * child itself.
     */
    private val binding by lazy { TopUserInteractiveBannerBinding.inflate(LayoutInflater.from(context), null, false) }

    init {
        attachBindingView()
    }

    private fun attachBindingView() {
        // In the layout editor the binding is never inflated here, so previews get no child view.
        if (isInEditMode) return
        addView(binding.root)
    }

    fun bind(model: TopUserInteractiveBannerModel?, mListener: (TopUserInteractiveBannerModel?) -> Unit) {
        // A null model collapses the view with GONE, but the model, background and click listener
        // are still applied.
        this.visibility = if(model!=null) View.VISIBLE else View.GONE
        binding.setModel(model)
        ViewUtils.setDrawable(binding.root) {
            color = ContextCompat.getColor(context, R.color.yellow_secondary)
            radius = 12
        }

        binding.ctaButton.setSafeOnClickListener { mListener(model) }
    }
}
