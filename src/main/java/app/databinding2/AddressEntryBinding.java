/*
 * Holds typed references to the views of the item_demand_address_entry layout and a Places value,
 * and creates instances by inflating that layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the concrete subclass and hands the located views
 * to the protected constructor. Callers then read the public view fields directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.webase.response.Places;
import com.tortetec.wequote.R;

public abstract class AddressEntryBinding extends ViewDataBinding {

    public final AppCompatImageView addressTypeIcon;

    public final AppCompatImageView swapIcon;

    public final MaterialTextView addressCountText;

    public final AppCompatImageView closeIcon;

    public final MaterialTextView locationText;

    public final View bottomLine;

    public final View topLine;

    /**
     * Stores the Places value passed to the subclass's setPlaces. The subclass's bindings never
     * read it, so changing it does not alter any view.
     */
    protected Places mPlaces;

    protected AddressEntryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView addressTypeIcon,
        AppCompatImageView swapIcon, MaterialTextView addressCountText,
        AppCompatImageView closeIcon, MaterialTextView locationText,
        View bottomLine, View topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTypeIcon = addressTypeIcon;
        this.swapIcon = swapIcon;
        this.addressCountText = addressCountText;
        this.closeIcon = closeIcon;
        this.locationText = locationText;
        this.bottomLine = bottomLine;
        this.topLine = topLine;
    }

    public static AddressEntryBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers without a custom
        // component can use this overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressEntryBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout resource produces a subclass of this type; any
        // other result would throw a ClassCastException at run time.
        return (AddressEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_demand_address_entry, root, attachToRoot, component);
    }
}
