/*
 * Wraps the single radio button of the item_truck_type layout and inflates that layout into a
 * binding through ViewDataBinding.inflateInternal. No data variables are declared.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class TruckTypeBinding extends ViewDataBinding {

    public final AppCompatRadioButton vehicleRadioButton;

    protected TruckTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatRadioButton vehicleRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleRadioButton = vehicleRadioButton;
    }

    public static TruckTypeBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TruckTypeBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on item_truck_type producing a subclass of this type, such as
        // TruckTypeBindingImpl.
        return (TruckTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_truck_type, root, attachToRoot, component);
    }
}
