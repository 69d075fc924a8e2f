/*
 * Gives typed access to the views of the item_payment_extra_charges layout, which are approve and
 * reject buttons inside a card with three texts, and declares a PendingExpense variable. Inflating
 * goes through ViewDataBinding.inflateInternal. Callers then supply an expense with
 * setPendingExpense, and the subclass implementation copies its amount, heading and description
 * into the three texts on the next rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.response.PendingExpense;
import com.tortetec.wequote.R;

public abstract class PaymentExtraChargesBinding extends ViewDataBinding {

    public final WeButton btnApprove;

    public final WeButton btnReject;

    public final WeCardView cardView;

    public final WeTextView labelText;

    public final WeTextView valueText;

    public final WeTextView detailText;

    /**
     * Holds the last expense passed to setPendingExpense; while it is null, the three texts are
     * bound to null.
     */
    protected PendingExpense mPendingExpense;

    protected PaymentExtraChargesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WeButton btnApprove, WeButton btnReject,
        WeCardView cardView, WeTextView labelText, WeTextView valueText,
        WeTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApprove = btnApprove;
        this.btnReject = btnReject;
        this.cardView = cardView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    public abstract void setPendingExpense(PendingExpense pendingExpense);

    public static PaymentExtraChargesBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentExtraChargesBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on this layout resource producing a subclass of this type.
        return (PaymentExtraChargesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_extra_charges, root, attachToRoot, component);
    }
}
