/*
 * Holds the two views of a category tab and the DemandDetailsCategory they show. A concrete
 * subclass passes the views to the protected constructor and implements setItem to store the item.
 * Callers get an instance from inflate, which leaves the data binding runtime to pick the class
 * registered for the layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

import demand.DemandDetailsCategory;

/**
 * Base binding of item_demand_details_category, one tab of the demand details category bar: the
 * category title and the divider under it. ItemQuareVexCategoryBinding is the implementation.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final WeTextView categoryText;

    @NonNull
    public final View divider;

    /**
     * Written only by the subclass's setItem. It is null until then, and getItem returns it
     * unchanged.
     */
    @Nullable
    protected DemandDetailsCategory item;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WeTextView categoryText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
        this.divider = divider;
    }

    public abstract void setItem(@Nullable DemandDetailsCategory item);

    @Nullable
    public DemandDetailsCategory getItem() {
        return item;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, adding it to root only when
        // attachToRoot is true, and returns the binding registered for that layout id.
        return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.item_demand_details_category, root, attachToRoot, component);
    }
}
