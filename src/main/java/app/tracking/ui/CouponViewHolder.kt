package app.tracking.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CouponItemBinding
import com.tortetec.wequote.feature.demandOrder.bean.CouponWidgetDTO

/**
 * Only binds the coupon data into the layout; a null coupon is passed through.
 */
internal class CouponViewHolder(private var mItemBinding: CouponItemBinding) : RecyclerView.ViewHolder(mItemBinding.getRoot()) {
    fun bind(couponWidgetDTO: CouponWidgetDTO?) {
        mItemBinding.setItem(couponWidgetDTO)
    }
}
