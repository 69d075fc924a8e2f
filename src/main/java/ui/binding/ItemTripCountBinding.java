/*
 * Abstract data binding for the item_trip_count layout, exposing its radio button and a TripCount
 * variable. The inflate overloads create the bound view; the shorter one uses the default binding
 * component.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.login.bean.TripCount;
import com.tortetec.welogin.R;

public abstract class ItemTripCountBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;
    /**
     * The item bound to this row; it is assigned only through a subclass's setTripCount.
     */
    protected TripCount tripCount;

    protected ItemTripCountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setTripCount(TripCount tripCount);

    public static ItemTripCountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripCountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_trip_count; the cast fails if that layout is bound to a different
        // binding class.
        return (ItemTripCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_count, root, attachToRoot, component);
    }
}
