/*
 * Binds the maintenance-notice layout to ActionCardBindingBase. The constructor maps the inflated
 * tree into eight slots, passes seven of them to the superclass and keeps slot 0 as the root
 * ConstraintLayout. A WalletViewModel is the only variable accepted, and setVariable routes it to
 * setViewModel. mDirtyFlags records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without writing to
 * any view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.BR;
import app.wallet.WalletViewModel;
import com.tortetec.wecommon.R;

public class AppDownForMaintenanceBinding extends ActionCardBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its index in the array that mapBindings returns. Index 0 is
        // reserved for the root, so the ids take 1 to 7, which is why the size passed below is 8.
        // Adding an id means changing that size and the casts in the private constructor together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 1);
        sViewsWithIds.put(R.id.maintenanceIcon, 2);
        sViewsWithIds.put(R.id.downTitle, 3);
        sViewsWithIds.put(R.id.downDescription, 4);
        sViewsWithIds.put(R.id.queryText, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, which is non-zero, so the binding counts as pending even before invalidateAll
     * runs. It is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public AppDownForMaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppDownForMaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots 7, 4, 3, 6, 1, 2, 5 in the superclass parameter order. The three
        // AppCompatTextView slots (4, 3, 6) and slot 5 share a type, so putting them in the wrong
        // order still compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that all fields and the root tag are in place before the rebind request.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions, so running the bindings only clears the pending
            // state.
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
            // Any non-zero value makes hasPendingBindings return true. Here it is 2; the two leaf
            // bindings with no variable use 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a WalletViewModel throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WalletViewModel ViewModel) {
        // Only stores the value in the inherited viewModel field. It neither changes mDirtyFlags
        // nor requests a rebind.
        this.viewModel = ViewModel;
    }
}
