/*
 * Declares the abstract binding for the cancellation-reasons bottom sheet. It holds nine public
 * view references set once by a subclass constructor, a protected CancellationReasons value, and
 * static factories that inflate the bottom_sheet_cancel_booking layout through the data-binding
 * runtime.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons;

public abstract class CancelReasonBinding extends ViewDataBinding {

    // region Variables
    protected CancellationReasons cancellationReasons;
    public final MaterialButton btnPrimary;
    public final MaterialButton btnSecondary;
    public final AppCompatImageView crossBtn;
    public final RecyclerView rvReasons;
    public final View divider;
    public final Space spacer;
    public final WeTextView titleText;
    public final MaterialTextView tvAlert;
    public final View footerDivider;
    // endregion

    protected CancelReasonBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            MaterialButton btnPrimary,
            MaterialButton btnSecondary,
            AppCompatImageView crossBtn,
            RecyclerView rvReasons,
            View divider,
            Space spacer,
            WeTextView titleText,
            MaterialTextView tvAlert,
            View footerDivider
    ) {
        super(bindingComponent, view, localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.crossBtn = crossBtn;
        this.rvReasons = rvReasons;
        this.divider = divider;
        this.spacer = spacer;
        this.titleText = titleText;
        this.tvAlert = tvAlert;
        this.footerDivider = footerDivider;
    }

    //region layout inflate
    public static CancelReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This convenience overload behaves like the deprecated one below, using the default
        // binding component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CancelReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                              Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding the runtime creates for it.
        // Returning that binding as CancelReasonBinding holds only if the layout's binding is
        // generated as a subclass of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_cancel_booking, parent, attachToParent, bindingComponent);
    }
    //endregion

    // region GetterSetter
    public abstract void setCancellationReasons(CancellationReasons cancellationReasons);

    // endregion
}
