package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

/**
 * Base type for bottom_sheet_call_us. Subclasses implement setCallUsResponse to receive the
 * response that fills the sheet.
 */
public abstract class CallUsBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView callIcon;
    /**
     * This is the binding of an included layout, not a plain view. Its own views are reached
     * through it.
     */
    public final app.binding.views.IncludedLayoutBinding callOption;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final com.tortetec.style.customUi.WeTextView email;
    public final android.view.View divider;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.tortetec.style.customUi.WeTextView title;
    public final com.tortetec.style.customUi.WeTextView subtitle;
    public final com.tortetec.style.customUi.WeTextView phone;
    /**
     * Null until setCallUsResponse is called on the subclass.
     */
    protected com.tortetec.webase.response.CallUsResponse mCallUsResponse;

    /**
     * The parameter order differs from the field order. Four WeTextViews and two image views share
     * types, so a mismatched super call compiles but swaps them.
     */
    protected CallUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatImageView callIcon, androidx.appcompat.widget.AppCompatImageView closeIcon
        , android.view.View divider, app.binding.views.IncludedLayoutBinding callOption, com.tortetec.style.customUi.WeTextView email
        , com.tortetec.style.customUi.WeTextView title, com.tortetec.style.customUi.WeTextView subtitle, com.tortetec.style.customUi.WeTextView phone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callIcon = callIcon;
        this.callOption = callOption;
        this.closeIcon = closeIcon;
        this.email = email;
        this.divider = divider;
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.phone = phone;
    }

    /**
     * Implemented by the concrete subclass. The value must be a CallUsResponse.
     */
    public abstract void setCallUsResponse(com.tortetec.webase.response.CallUsResponse CallUsResponse);

    public static CallUsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
                                        boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot true adds the new view to root.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallUsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // This cast holds only while bottom_sheet_call_us resolves to a subclass of this type.
        return (CallUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_call_us, root, attachToRoot, component);
    }

}
