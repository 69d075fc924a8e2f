/*
 * Abstract binding for the item_sugg_truck_type layout, exposing its single radio button. The
 * static inflate methods inflate that layout through ViewDataBinding and cast the result to this
 * type, optionally with a given binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSuggTruckTypeBinding2 extends ViewDataBinding {

    protected ItemSuggTruckTypeBinding2(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.appcompat.widget.AppCompatRadioButton truckTypeRadio
        ) {
        // The radio button comes from the inflated layout and stays fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.truckTypeRadio = truckTypeRadio;

    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton truckTypeRadio;


    @NonNull
    public static ItemSuggTruckTypeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuggTruckTypeBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // The cast assumes item_sugg_truck_type maps to a subclass of this binding.
        return (ItemSuggTruckTypeBinding2) ViewDataBinding.inflateInternal(inflater, com.tortetec.wequote.R.layout.item_sugg_truck_type, root, attachToRoot, component);
    }

}
