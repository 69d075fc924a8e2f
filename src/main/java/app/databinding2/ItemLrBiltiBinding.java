/*
 * Wraps a layout whose single bound view is a LoadingReceiptView at binding index 0. Without
 * variables or expressions, the dirty flag only records whether a rebind is pending: invalidateAll
 * sets it and schedules the pass, and executeBindings clears it without changing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.feature.order.ui.view.LoadingReceiptView;

public class ItemLrBiltiBinding extends LoadingReceiptItemBinding {

    /**
     * No included layouts are declared.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-to-index map; the single view is located by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at start, so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemLrBiltiBinding(
        DataBindingComponent bindingComponent,
        View root) {
        // Returns a one-element array; index 0 is the LoadingReceiptView handed to the superclass.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemLrBiltiBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadingReceiptView) bindings[0]
            );
        // Drops the lookup tag once the view reference has been captured.
        this.loadingReceiptView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses flag value 1 as the only "needs binding" marker; the lock pairs with the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; there is nothing here to assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered, so every change is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Just marks the binding clean; views are left as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
