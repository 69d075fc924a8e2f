/*
 * Abstract view holder for the billing details bottom sheet layout, exposing its billing accounts
 * view and included sticky button binding; the static inflate methods build the concrete subclass
 * from the layout resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.view.ViewBillingAccounts;
import com.tortetec.wequote.R;

import app.binding.views.IncludedLayoutBinding;
public abstract class BottomSheetBillingDetailsBinding extends ViewDataBinding {

    public final ViewBillingAccounts billingAccounts;

    public final IncludedLayoutBinding stickyBtn;

    /**
     * Subclasses pass the views in this order, stickyBtn before billingAccounts, which differs
     * from the field declarations.
     */
    protected BottomSheetBillingDetailsBinding(Object bindingComponent, View root, int localFieldCount, IncludedLayoutBinding stickyBtn, ViewBillingAccounts billingAccounts) {
        super(bindingComponent, root, localFieldCount);
        this.stickyBtn = stickyBtn;
        this.billingAccounts = billingAccounts;
    }

    public static BottomSheetBillingDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetBillingDetailsBinding inflate(LayoutInflater layoutInflate, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout resource generates a binding of this type.
        return (BottomSheetBillingDetailsBinding) ViewDataBinding.inflateInternal(layoutInflate, R.layout.bottom_sheet_billing_details, root, attachToRoot, bindingComponent);
    }
}
