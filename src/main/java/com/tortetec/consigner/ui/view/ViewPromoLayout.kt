/*
 * Vertical layout that shows a PromoData offer with an Apply button. The binding is inflated and
 * attached in init, except in layout editor previews. bind hides the view when promo is null.
 * Otherwise it binds promo, shows the view only when isShowOffer is true, loads a fixed drawable
 * into the promo image with Glide, and sends Apply taps to the listener.
 */
package com.tortetec.consigner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import clicks.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.tortetec.consigner.R
import app.databinding.PromoLayoutBinding
import app.userconfig.PromoData

class ViewPromoLayout(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    private var mListener: PromoListener? = null
    private val mBinding: PromoLayoutBinding by lazy {
        PromoLayoutBinding.inflate(LayoutInflater.from(context), null, false)
    }


    init {
        setupView()
    }

    private fun setupView() {
        if (isInEditMode) return
        orientation = VERTICAL
        addView(mBinding.root)

    }

    fun bind(isShowOffer: Boolean?, listener: PromoListener, promo: PromoData?) {


        if (promo == null) {
            visibility = View.GONE
            return
        }

        mBinding.promo = promo
        this.mListener = listener

        // A null isShowOffer counts as false, so the view stays hidden even though promo has
        // already been bound.
        visibility = if (isShowOffer == true) View.VISIBLE
        else View.GONE


        val context = mBinding.root.context
        Glide.with(context).load(R.drawable.ic_update_app).into(mBinding.promoImage)


        mBinding.btnApply.setSafeOnClickListener {
            listener.onApplyClick()
        }

    }

    interface PromoListener {
        fun onApplyClick()
    }
}
