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

/**
 * Abstract binding for view_date_widget. It holds BillingDetails for a subclass's expressions.
 */
public abstract class DateWidgetBinding extends ViewDataBinding {
    /**
     * Stored for a subclass. Null is allowed.
     */
    protected BillingDetails billingDetails;
    @NonNull
    public final com.tortetec.style.customUi.WeCheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final com.tortetec.style.customUi.WeTextView titleText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView valueText;
    @NonNull
    public final com.tortetec.style.customUi.WeTextView noteText;
    @NonNull
    public final View divider;

    /**
     * Parameter order matches field order. Each view is assigned by name and must not be null.
     */
    protected DateWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.tortetec.style.customUi.WeCheckBox checkBox, androidx.constraintlayout.widget.Group group
            , com.tortetec.style.customUi.WeTextView titleText, AppCompatImageView leftIcon, AppCompatImageView rightIcon
            , com.google.android.material.textview.MaterialTextView valueText, com.tortetec.style.customUi.WeTextView noteText
            , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.group = group;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
        this.noteText = noteText;
        this.divider = divider;
    }

    @NonNull
    @Deprecated
    public static DateWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_date_widget with the given component, which may be null.
        return ViewDataBinding.<DateWidgetBinding>inflateInternal(inflater, R.layout.view_date_widget, root, attachToRoot, component);
    }

    @NonNull
    public static DateWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
