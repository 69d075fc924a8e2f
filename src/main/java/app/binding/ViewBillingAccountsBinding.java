/*
 * Holds the billing accounts list and the add-GST text from view_billing_accounts, for its screen
 * to fill and wire up. It is made either by inflate, which inflates the layout through the data
 * binding library, or by bind on an already inflated view. Both paths go through the library,
 * which calls the public constructor to map the tree once. Dirty flags follow the library's
 * protocol, and executeBindings only resets them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tortetec.consigner.R;

/** Binding of layout/view_billing_accounts: the views that its screen reads, no variables. */
public class ViewBillingAccountsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 and 2 of the bindings array. Slot 0 is the root, which is why
        // mapBindings below is asked for 3 entries.
        sViewsWithIds.put(R.id.rvBillingAccounts, 1);
        sViewsWithIds.put(R.id.tvAddGst, 2);
    }

    @NonNull
    public final RecyclerView rvBillingAccounts;
    @NonNull
    public final TextView tvAddGst;

    /**
     * Starts with every bit set, so hasPendingBindings is true until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewBillingAccountsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewBillingAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // These casts throw ClassCastException if the views under these ids in the layout change
        // type.
        this.rvBillingAccounts = (RecyclerView) bindings[1];
        this.tvAddGst = (TextView) bindings[2];
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewBillingAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewBillingAccountsBinding>inflateInternal(inflater, R.layout.view_billing_accounts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBillingAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller adds the returned root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBillingAccountsBinding bind(@NonNull View view) {
        return (ViewBillingAccountsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_billing_accounts);
    }
}
