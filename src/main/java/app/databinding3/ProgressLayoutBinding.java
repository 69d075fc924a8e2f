/*
 * Binds a layout that has a single ConstraintLayout root and no other mapped views. mapBindings
 * fills just one slot, the root, which becomes rootLayout in ProgressLayoutBinding2. No variables
 * are bound, so the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressLayoutBinding extends ProgressLayoutBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // No ids are mapped, so slot 0 for the root is the only slot used.
        viewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because only the root is bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
                );
        // rootLayout holds slot 0, the root itself. Its tag is cleared before setRootTag stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, as the other bindings here do.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        return true;
    }
}
