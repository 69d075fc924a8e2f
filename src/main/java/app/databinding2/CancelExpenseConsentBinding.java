/*
 * Gives typed access to the views of the bs_cancel_expense_consent layout and creates instances by
 * inflating it. Both inflate overloads go through ViewDataBinding.inflateInternal, which
 * constructs the matching subclass. This class declares no data variables, so callers work with
 * the public fields directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.wequote.R;

public abstract class CancelExpenseConsentBinding extends ViewDataBinding {

    public final WeButton btnPrimary;

    public final AppCompatImageView crossBtn;

    /**
     * No adapter is set on this RecyclerView here; whoever holds the binding must supply one
     * before it shows any rows.
     */
    public final RecyclerView itemsList;

    public final MaterialTextView messageText;

    public final View topDivider;

    public final View bottomDivider;

    protected CancelExpenseConsentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WeButton btnPrimary,
        AppCompatImageView crossBtn, RecyclerView itemsList,
        MaterialTextView messageText, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.crossBtn = crossBtn;
        this.itemsList = itemsList;
        this.messageText = messageText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public static CancelExpenseConsentBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CancelExpenseConsentBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on this layout resource producing a CancelExpenseConsentBinding
        // subclass; any other result would throw ClassCastException.
        return (CancelExpenseConsentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bs_cancel_expense_consent, root, attachToRoot, component);
    }
}
