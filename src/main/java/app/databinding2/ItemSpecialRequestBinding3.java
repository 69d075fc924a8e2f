/*
 * Declares the abstract binding for a special-request item. It holds a card container, icon,
 * spacer and label set once by a subclass constructor, a protected SpecialRequestView, and static
 * factories that inflate item_special_request_view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.ndc.bean.SpecialRequestView;

public abstract class ItemSpecialRequestBinding3 extends ViewDataBinding {

    // region Variables
    protected SpecialRequestView specialRequest;
    public final MaterialCardView container;
    public final AppCompatImageView icon;
    public final Space spacer;
    public final WeTextView label;
    // endregion

    protected ItemSpecialRequestBinding3(
            Object bindingComponent,
            View view,
            int localFieldCount,
            MaterialCardView container,
            AppCompatImageView icon,
            Space spacer,
            WeTextView label
    ) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.spacer = spacer;
        this.label = label;
    }

    //region layout inflate
    public static ItemSpecialRequestBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default binding component and otherwise behaves like the overload
        // below.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpecialRequestBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                                     Object bindingComponent) {
        // The runtime builds the binding registered for item_special_request_view, and it must be
        // a subclass of this type for the return to succeed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_special_request_view, parent, attachToParent, bindingComponent);
    }
    //endregion

    // region GetterSetter
    public abstract void setSpecialRequest(SpecialRequestView specialRequest);

    // endregion
}
