/*
 * Abstract binding for the R.layout.item_address row that keeps final references to the row's
 * views and a protected Addresses slot, which a concrete subclass fills through setAddress. Both
 * static inflate methods go through ViewDataBinding.inflateInternal, which inflates the layout and
 * returns the binding the runtime builds for it. The three-argument form supplies the default
 * binding component from DataBindingUtil and delegates to the four-argument form.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.addressBook.bean.Addresses;

public abstract class AddressItemBinding3 extends ViewDataBinding {
    /**
     * Protected so that the concrete subclass implementing setAddress can store and read the row's
     * model; it may hold null because setAddress accepts null.
     */
    protected Addresses address;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final View bottomSpace;
    @NonNull
    public final com.tortetec.style.customUi.WeTextView addressText;
    @NonNull
    public final com.tortetec.style.customUi.WeTextView actionText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat addressContainer;
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;

    /**
     * The parameters arrive in a different order from the field declarations, and each is assigned
     * by name, so a subclass must pass views in parameter order (icon, then addressContainer, then
     * scrollView, and so on). _localFieldCount tells ViewDataBinding how many observable slots to
     * reserve.
     */
    protected AddressItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView icon
            , androidx.appcompat.widget.LinearLayoutCompat addressContainer, android.widget.HorizontalScrollView scrollView
            , com.tortetec.style.customUi.WeTextView addressText, com.google.android.material.textview.MaterialTextView titleText
            , com.google.android.material.textview.MaterialTextView subtitleText, com.tortetec.style.customUi.WeTextView actionText
            , View divider, View bottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.icon = icon;
        this.addressContainer = addressContainer;
        this.scrollView = scrollView;
        this.addressText = addressText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.divider = divider;
        this.bottomSpace = bottomSpace;
    }
    public abstract void setAddress(@Nullable Addresses address);

    @NonNull
    @Deprecated
    public static AddressItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding the runtime creates, so
        // R.layout.item_address must produce a subclass of this type for the typed return to hold.
        return ViewDataBinding.<AddressItemBinding3>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
    }

    @NonNull
    public static AddressItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered with
        // DataBindingUtil.setDefaultComponent, and it is null if nothing was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
