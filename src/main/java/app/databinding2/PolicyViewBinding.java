/*
 * Abstract binding for the view_policy layout. It holds a spacer, title, message and action texts,
 * a divider and a PolicyResponse variable. Subclasses implement setPolicyResponse and read the
 * protected field when they rebind. The inflate helpers build whichever subclass the library maps
 * to view_policy.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.ndc.bean.PolicyResponse;

public abstract class PolicyViewBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setPolicyResponse and read by that subclass's binding code.
     */
    protected PolicyResponse policyResponse;

    // --- Fields ---
    public final Space spacer;

    public final WeTextView titleText;

    public final WeTextView messageText;

    public final WeTextView actionText;

    public final View divider;

    // --- Constructor ---
    protected PolicyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Space spacer, WeTextView titleText, WeTextView messageText,
        WeTextView actionText, View divider) {
        // The base stores the root and reserves _localFieldCount observable slots before the views
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.spacer = spacer;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.divider = divider;
    }

    // --- Layout Bindings ---
    public static PolicyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil through to inflateInternal.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // --- Internal Inflation Logic ---
    @Deprecated
    public static PolicyViewBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // Inflates view_policy and casts the library's binding to this type, throwing
        // ClassCastException if the mapped class does not extend it.
        return (PolicyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_policy, root,
            attachToRoot, bindingComponent);
    }

    // --- Property Accessors ---
    public abstract void setPolicyResponse(PolicyResponse policyResponse);
}
