/*
 * Declares the view handles and the bound referral contact for one referral-contact list item,
 * plus static entry points that inflate item_referral_contact into this binding type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wecommon.R;
import referral.ReferralDetails;

public abstract class ItemReferralContactBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView phoneText;
    @NonNull
    public final MaterialTextView roleText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final View divider;

    /**
     * Read by the concrete subclass when it binds, and set through setReferralContact, which
     * accepts null.
     */
    protected ReferralDetails referralContact;

    /**
     * Views arrive in this order. Four share the MaterialTextView type, so a swapped argument
     * would compile but bind the wrong field.
     */
    protected ItemReferralContactBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView nameText, MaterialTextView phoneText,
        MaterialTextView roleText, MaterialTextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.roleText = roleText;
        this.statusText = statusText;
        this.divider = divider;
    }

    public abstract void setReferralContact(@Nullable ReferralDetails referralContact);

    /**
     * Uses the default DataBindingComponent and delegates to the deprecated overload.
     */
    @NonNull
    public static ItemReferralContactBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReferralContactBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding the runtime creates for this layout, typed as this
        // class.
        return inflateInternal(inflater, R.layout.item_referral_contact, root, attachToRoot, component);
    }
}
