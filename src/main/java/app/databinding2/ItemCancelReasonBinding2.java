/*
 * Holds typed references to the four views of the item_cancel_reason layout and creates itself by
 * inflating that layout. The views are a container, a radio button, a text and a
 * ViewCancellationSubReason. The short inflate supplies the default binding component and calls
 * the deprecated long form, which inflates through ViewDataBinding and casts the result. The
 * reason shown is handed in through the abstract setCancellationReasons. The constructor sets only
 * views, so cancellationReasons is null until that call.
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
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons;
import com.tortetec.wequote.feature.order.ui.view.ViewCancellationSubReason;

public abstract class ItemCancelReasonBinding2 extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialRadioButton reasonRadio;
    @NonNull
    public final MaterialTextView reasonText;
    @NonNull
    public final ViewCancellationSubReason subReasonView;
    // @Bindable
    @Nullable
    protected CancellationReasons cancellationReasons;

    /**
     * Views are stored exactly as passed, after the super call registers the root view and local
     * field count.
     */
    protected ItemCancelReasonBinding2(@NonNull Object _bindingComponent,
                                       @NonNull View v,
                                       int _localFieldCount,
                                       @NonNull ConstraintLayout container, @NonNull MaterialRadioButton reasonRadio, @NonNull MaterialTextView reasonText, @NonNull ViewCancellationSubReason subReasonView) {
        super(_bindingComponent, v, _localFieldCount);
        this.container = container;
        this.reasonRadio = reasonRadio;
        this.reasonText = reasonText;
        this.subReasonView = subReasonView;
    }

    @NonNull
    public static ItemCancelReasonBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemCancelReasonBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCancelReasonBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object _bindingComponent) {
        // The cast holds only while the binding generated for item_cancel_reason extends this
        // class.
        return (ItemCancelReasonBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancel_reason, root, attachToRoot, _bindingComponent);
    }

    /**
     * The parameter is nullable, so implementations must accept null as well as a
     * CancellationReasons value.
     */
    public abstract void setCancellationReasons(
            @Nullable CancellationReasons cancellationReasons);

}
