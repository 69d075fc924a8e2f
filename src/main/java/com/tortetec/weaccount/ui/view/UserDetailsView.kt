/*
 * Compound view that inflates its own layout into itself. setUpUserDetailView copies the widget's
 * texts, hides the empty company name and verified badge, and loads the three images through
 * Glide. Passing a null widget clears the texts and hides both of those views.
 */
package com.tortetec.weaccount.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.databinding5.UserDetailsViewBinding
import com.bumptech.glide.Glide
import com.tortetec.webase.response.UserBasicDetailWidget

/**
 * Profile header of the account screens: background, photo, verified badge, name and company.
 */
class UserDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's views become its children.
     */
    private val mBinding = UserDetailsViewBinding.inflate(LayoutInflater.from(context), this)

    fun setUpUserDetailView(widget: UserBasicDetailWidget?) {
        mBinding.tvName.text = widget?.userName
        mBinding.tvCompanyName.text = widget?.companyName
        // Hidden when the company name is null or empty.
        mBinding.tvCompanyName.isVisible = !widget?.companyName.isNullOrEmpty()
        loadImage(mBinding.backgroundView, widget?.backgroundImg)
        loadImage(mBinding.ivProfile, widget?.userImg)
        // The badge shows only for a verified user, whose widget carries its image.
        mBinding.ivVerified.isVisible = !widget?.verifiedImg.isNullOrEmpty()
        loadImage(mBinding.ivVerified, widget?.verifiedImg)
    }

    private fun loadImage(view: ImageView, url: String?) {
        // No request is made for a null or empty URL; the view keeps whatever it already shows.
        if (url.isNullOrEmpty()) return
        // Glide.with(view) ties the request to the view's lifecycle.
        Glide.with(view).load(url).into(view)
    }
}
