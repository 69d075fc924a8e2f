/*
 * Abstract binding for the R.layout.view_date_widget layout that holds eight view references,
 * among them a checkbox, a group and text views, plus a protected BillingDetails slot. The static
 * inflate methods create the concrete binding through ViewDataBinding.inflateInternal. The
 * three-argument form fills in the default component from DataBindingUtil.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.feature.demandOrder.bean.BillingDetails;
import com.tortetec.wequote.R;

public abstract class DateWidgetBinding extends ViewDataBinding {
    /**
     * Protected and not final, so a subclass, or code in app.databinding2, can replace the model
     * after construction.
     */
    protected BillingDetails billingDetails;
    @NonNull
    public final com.tortetec.style.customUi.WeCheckBox cbAPUnloading;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupUnloading;
    @NonNull
    public final com.tortetec.style.customUi.WeTextView ivEdit;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDetails;
    @NonNull
    public final com.tortetec.style.customUi.WeTextView tvUnloading;
    @NonNull
    public final View viewLine;

    /**
     * _localFieldCount is the number of observable slots ViewDataBinding reserves. The views are
     * already found in the inflated layout and are stored exactly as given, in parameter order.
     */
    protected DateWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.tortetec.style.customUi.WeCheckBox cbAPUnloading, androidx.constraintlayout.widget.Group groupUnloading
            , com.tortetec.style.customUi.WeTextView ivEdit, AppCompatImageView ivIcon, AppCompatImageView ivInfo
            , com.google.android.material.textview.MaterialTextView tvDetails, com.tortetec.style.customUi.WeTextView tvUnloading
            , View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAPUnloading = cbAPUnloading;
        this.groupUnloading = groupUnloading;
        this.ivEdit = ivEdit;
        this.ivIcon = ivIcon;
        this.ivInfo = ivInfo;
        this.tvDetails = tvDetails;
        this.tvUnloading = tvUnloading;
        this.viewLine = viewLine;
    }

    @NonNull
    @Deprecated
    public static DateWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.view_date_widget decides which concrete binding the runtime builds.
        // inflateInternal returns that binding typed as this class, so the layout must produce a
        // subclass of it.
        return ViewDataBinding.<DateWidgetBinding>inflateInternal(inflater, R.layout.view_date_widget, root, attachToRoot, component);
    }

    @NonNull
    public static DateWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component registered with DataBindingUtil.setDefaultComponent, which is null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
