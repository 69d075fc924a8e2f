/*
 * Abstract base binding for the address-type bottom sheet layout. It exposes the close icon, the
 * radio group with its two buttons, a divider, the included continue layout and the title and
 * subtitle views as public final fields. It declares no variables. The static inflate helpers let
 * the data binding library build whichever subclass is registered for
 * bottomsheet_select_address_type, so callers get every view already resolved.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.views.IncludedLayoutBinding;

import com.tortetec.wequote.R;

public abstract class AddressTypeBinding extends ViewDataBinding {
    public final AppCompatImageView ivClose;

    public final ConstraintLayout root;

    public final RadioGroup rgAddressType;

    public final RadioButton rbConsignee;

    public final RadioButton rbLoading;

    public final View divider;

    public final IncludedLayoutBinding layoutContinue;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    protected AddressTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView ivClose, ConstraintLayout root, RadioGroup rgAddressType,
                                 RadioButton rbConsignee, RadioButton rbLoading, View divider,
                                 IncludedLayoutBinding layoutContinue, AppCompatTextView titleText,
                                 AppCompatTextView subtitleText) {
        // Subclasses pass views already pulled out of the mapBindings array. _localFieldCount
        // tells the base class how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.root = root;
        this.rgAddressType = rgAddressType;
        this.rbConsignee = rbConsignee;
        this.rbLoading = rbLoading;
        this.divider = divider;
        this.layoutContinue = layoutContinue;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // --- Layout Bindings ---
    public static AddressTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds, so callers that never
        // set one pass whatever value it returns.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressTypeBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                     Object bindingComponent) {
        // The library inflates bottomsheet_select_address_type and builds the binding class it
        // maps to that layout. The cast throws ClassCastException if that class is not a subclass
        // of this one.
        return (AddressTypeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.bottomsheet_select_address_type, root, attachToRoot, bindingComponent);
    }
}
