/*
 * Abstract binding for a row inflated from R.layout.item_expense_consent_reason that holds a radio
 * button, a text view and the row's root ConstraintLayout. A protected DeclineReasons slot is
 * filled by a concrete subclass through setReason. Both inflate methods reach
 * ViewDataBinding.inflateInternal, and the shorter one supplies the default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.response.DeclineReasons;
import com.tortetec.wequote.R;

public abstract class DeclineReasonItemBinding2 extends ViewDataBinding {
    protected DeclineReasons reason;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton reasonRadio;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView reasonText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The radio button parameter is named radioButton but is stored in reasonRadio. The
     * ConstraintLayout root is kept in its own field, apart from the View _root handed to the
     * superclass.
     */
    protected DeclineReasonItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout root, com.google.android.material.radiobutton.MaterialRadioButton radioButton
            , com.google.android.material.textview.MaterialTextView reasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.reasonRadio = radioButton;
        this.reasonText = reasonText;
    }
    public abstract void setReason(@Nullable DeclineReasons reason);

    @NonNull
    @Deprecated
    public static DeclineReasonItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the concrete binding, and the typed return only holds if that
        // binding extends this class.
        return ViewDataBinding.<DeclineReasonItemBinding2>inflateInternal(inflater, R.layout.item_expense_consent_reason, root, attachToRoot, component);
    }

    @NonNull
    public static DeclineReasonItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil.getDefaultComponent and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
