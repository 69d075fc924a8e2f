/*
 * Binds the bank row layout to BankItemBinding. The constructor maps four slots, gives all of them
 * to the superclass (slot 0 is the row's ConstraintLayout, stored as the root field) and tags the
 * root. The layout declares no variables, so setVariable stores nothing. mDirtyFlags only marks a
 * rebind as pending: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

public class BankItemListLayoutBinding extends BankItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 3 and slot 0 is the root, giving the size 4 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rbSelection, 1);
        sViewsWithIds.put(R.id.tvBankName, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
    }
    private long mDirtyFlags = -1L;

    public BankItemListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BankItemListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes into the superclass root field rather than a private mboundView0, so the
        // root's tag is cleared through this.root below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            );
        this.root.setTag(null);
        setRootTag(root);
        // The initial -1 is replaced by 1 and a rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending state that invalidateAll set.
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
            mDirtyFlags = 1;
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
        // Returns true for any variable id and ignores the value, because there is no field to
        // store it in.
        boolean variableSet = true;
        return variableSet;
    }
}
