/*
 * Holds the views of one decline reason row and the reason it shows. A subclass supplies the
 * looked-up views through the protected constructor and implements setDeclineReasons. Both inflate
 * overloads end in inflateInternal with item_expense_consent_reason. The library then returns
 * whichever subclass is registered for that layout, typed as this base.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wecommon.response.DeclineReasons;
import com.tortetec.wequote.R;

/**
 * Base binding of item_expense_consent_reason, one decline reason row of the expense consent
 * sheet: the row, its radio button and its text. DeclineReasonItemBinding is the implementation.
 */
public abstract class DeclineReasonItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final MaterialRadioButton rbReason;

    @NonNull
    public final MaterialTextView tvReason;

    /**
     * Null until a subclass stores a reason. There is no getter, so only subclasses read it.
     */
    @Nullable
    protected DeclineReasons declineReasons;

    protected DeclineReasonItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clMain, MaterialRadioButton rbReason, MaterialTextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.rbReason = rbReason;
        this.tvReason = tvReason;
    }

    public abstract void setDeclineReasons(@Nullable DeclineReasons declineReasons);

    @NonNull
    public static DeclineReasonItemBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so every call to this overload reaches the deprecated one
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeclineReasonItemBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type. root gives layout params and is attached to
        // only when attachToRoot is true.
        return ViewDataBinding.<DeclineReasonItemBindingBase>inflateInternal(inflater, R.layout.item_expense_consent_reason, root, attachToRoot, component);
    }
}
