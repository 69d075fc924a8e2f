/*
 * Binds the app-update screen layout to MaintenanceUpdateBinding. mapBindings fills eight slots
 * using sViewsWithIds; seven go to the superclass constructor and slot 0 stays as the root
 * ConstraintLayout. A WalletViewModel is the only variable, set through setVariable or
 * setViewModel into the inherited mViewModel. mDirtyFlags tracks a pending rebind: invalidateAll
 * sets it to 2, hasPendingBindings tests for non-zero, and executeBindings sets it back to 0
 * without updating any view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.BR;
import app.wallet.WalletViewModel;
import com.tortetec.wecommon.R;

public class AppUpdateActivityBinding extends MaintenanceUpdateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot indices 1 to 7 match the mapBindings size of 8, with slot 0 kept for the root.
        // Changing an id here means changing the casts in the private constructor to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maintenanceIcon, 1);
        sViewsWithIds.put(R.id.guidelineCenter, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.updateDescription, 4);
        sViewsWithIds.put(R.id.updateButton, 5);
        sViewsWithIds.put(R.id.continueButton, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 is non-zero, so hasPendingBindings reports true from the moment the object is created.
     */
    private long mDirtyFlags = -1L;

    public AppUpdateActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppUpdateActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is guidelineCenter, maintenanceIcon, progressBar, continueButton, title,
        // updateDescription, updateButton. That gives slots 2, 1, 7, 6, 3, 4, 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the superclass fields and the root tag are set, so the first rebind request
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // requestRebind runs outside the synchronized block, so the lock is not held while the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0 and no observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids give false, and a value of another type fails
        // the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WalletViewModel ViewModel) {
        // Writes the inherited mViewModel only. No dirty bit is set and no rebind is requested, so
        // views bound to it are not refreshed here.
        this.mViewModel = ViewModel;
    }
}
