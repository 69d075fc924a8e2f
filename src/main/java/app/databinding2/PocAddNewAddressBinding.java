/*
 * Declares the abstract binding type for the add-new-address layout. It holds the divider,
 * RecyclerView and title text as final fields that a concrete subclass passes in through the
 * constructor. Both inflate methods go through ViewDataBinding.inflateInternal with the
 * view_poc_add_new_address layout; the short form supplies the default DataBindingComponent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;

public abstract class PocAddNewAddressBinding extends ViewDataBinding {

    public final View divider;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;

    protected PocAddNewAddressBinding(Object bindingComponent, View root, int localFieldCount, View divider, RecyclerView recyclerView, MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static PocAddNewAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PocAddNewAddressBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding registered for this layout id, and the cast gives it
        // this abstract type.
        return (PocAddNewAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_poc_add_new_address, root, attachToRoot, component);
    }

}
