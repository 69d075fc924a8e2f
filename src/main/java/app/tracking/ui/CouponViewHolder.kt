/*
 * A row holder that puts one CouponWidgetDTO, which may be null, into the coupon widget binding of
 * a RecyclerView list.
 */
package app.tracking.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemCouponWidgetBinding2
import com.tortetec.wequote.feature.demandOrder.bean.CouponWidgetDTO

internal class CouponViewHolder(private var mItemBinding: ItemCouponWidgetBinding2) : RecyclerView.ViewHolder(mItemBinding.getRoot()) {
    fun bind(couponWidgetDTO: CouponWidgetDTO?) {
        mItemBinding.setCouponWidget(couponWidgetDTO)
    }
}
