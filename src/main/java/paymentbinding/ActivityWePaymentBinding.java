/*
 * A hand-built data binding with no bound views or observed fields. setViewModel only stores the
 * view model, and executeBindings only clears the dirty flags. Pending state lives in mDirtyFlags,
 * which is guarded by the binding's own monitor.
 */
package paymentbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import addmoney.AddMoneyViewModel;
import com.tortetec.consigner.BR;

/**
 * Binding of the payment screen (activity_we_payment): a bare container while the checkout runs,
 * with the add-money view model as its variable.
 */
public class ActivityWePaymentBinding extends ViewDataBinding {
    @Nullable
    protected AddMoneyViewModel mViewModel;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityWePaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields are observed, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((AddMoneyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AddMoneyViewModel viewModel) {
        this.mViewModel = viewModel;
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
}
