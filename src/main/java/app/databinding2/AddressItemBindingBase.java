/*
 * Holds the views of one saved-address row and the address it currently shows. A subclass passes
 * the looked-up views through the protected constructor and implements setAddress. getAddress
 * returns whatever is stored in the address field. inflate builds the row from item_address
 * through the data binding library. The library chooses the concrete subclass registered for that
 * layout and returns it typed as this base.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.addressBook.bean.Addresses;

/**
 * Views of one saved address row (item_address) and the address it shows; AddressItemBinding2
 * maps the views and binds the texts.
 */
public abstract class AddressItemBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final Guideline glStart;

    @NonNull
    public final AppCompatImageView ivAddress;

    @NonNull
    public final LinearLayoutCompat pocLayout;

    @NonNull
    public final HorizontalScrollView scPoc;

    @NonNull
    public final WeTextView tvBuildingName;

    @NonNull
    public final MaterialTextView tvDelete;

    @NonNull
    public final MaterialTextView tvEdit;

    @NonNull
    public final WeTextView tvCompleteAddress;

    @NonNull
    public final View viewButtonDivider;

    @NonNull
    public final View viewDividerTop;

    /**
     * Null until a subclass stores a value. getAddress returns it unchanged, so callers must
     * handle null.
     */
    @Nullable
    protected Addresses address;

    /**
     * The views arrive already looked up. _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass watches.
     */
    protected AddressItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline glEnd, Guideline glStart, AppCompatImageView ivAddress,
            LinearLayoutCompat pocLayout, HorizontalScrollView scPoc, WeTextView tvBuildingName,
            MaterialTextView tvDelete, MaterialTextView tvEdit, WeTextView tvCompleteAddress,
            View viewButtonDivider, View viewDividerTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.ivAddress = ivAddress;
        this.pocLayout = pocLayout;
        this.scPoc = scPoc;
        this.tvBuildingName = tvBuildingName;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvCompleteAddress = tvCompleteAddress;
        this.viewButtonDivider = viewButtonDivider;
        this.viewDividerTop = viewDividerTop;
    }

    /**
     * Each subclass decides how the address maps onto the text views.
     */
    public abstract void setAddress(@Nullable Addresses address);

    @Nullable
    public Addresses getAddress() {
        return address;
    }

    @NonNull
    public static AddressItemBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // There is no bind overload here, so inflate is the only static entry point. root is used
        // for layout params and is attached to only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_address, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
