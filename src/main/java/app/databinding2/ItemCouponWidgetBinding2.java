/*
 * Declares the abstract binding for a coupon widget item. It holds five view references set once
 * by a subclass, a protected CouponWidgetDTO and static factories that inflate item_coupon_widget.
 * Setting a coupon goes through the abstract setCouponWidget, so each concrete subclass decides
 * what it updates.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.CouponWidgetDTO;

public abstract class ItemCouponWidgetBinding2 extends ViewDataBinding {

    // region Variables
    protected CouponWidgetDTO couponWidget;
    public final Barrier barrier;
    public final AppCompatImageView arrowIcon;
    public final ConstraintLayout couponLayout;
    public final WeTextView couponTitle;
    public final WeTextView couponSubtitle;
    // endregion

    protected ItemCouponWidgetBinding2(
            Object bindingComponent,
            View view,
            int localFieldCount,
            Barrier barrier,
            AppCompatImageView arrowIcon,
            ConstraintLayout couponLayout,
            WeTextView couponTitle,
            WeTextView couponSubtitle
    ) {
        super(bindingComponent, view, localFieldCount);
        this.barrier = barrier;
        this.arrowIcon = arrowIcon;
        this.couponLayout = couponLayout;
        this.couponTitle = couponTitle;
        this.couponSubtitle = couponSubtitle;
    }

    //region layout inflate
    public static ItemCouponWidgetBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same as the deprecated overload, with DataBindingUtil's default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponWidgetBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                                   Object bindingComponent) {
        // The returned binding is whatever the runtime creates for item_coupon_widget. Returning
        // it as this type relies on that layout's binding extending ItemCouponWidgetBinding2.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_widget, parent, attachToParent, bindingComponent);
    }
    //endregion

    // region GetterSetter
    public abstract void setCouponWidget(CouponWidgetDTO couponWidget);

    // endregion
}
