/*
 * Binds a layout whose only bound view is a ViewAddressList, found at binding index 0. There is no
 * variable and no expression, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears a single flag. The view contents are left to whoever holds
 * the inherited addressList field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.ui.view.ViewAddressList;

public class ItemDemandAddressBinding extends ItemDemandAddressBinding2 {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the one view is found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so the binding reports pending work before the constructor has
     * even run invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemDemandAddressBinding(
        DataBindingComponent bindingComponent,
        View root) {
        // mapBindings walks root and returns an array of size 1 holding the tagged ViewAddressList
        // at index 0.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDemandAddressBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewAddressList) bindings[0]
            );
        // Removes the lookup tag from the view once mapping is done, so the tag slot is free for
        // other use.
        this.addressList.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a concurrent executeBindings from clearing the flag between the write and
        // the rebind request.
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

    /**
     * Stores nothing and returns true for every id, since this class has no variable to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the flag is the whole pass; no view is touched, so hasPendingBindings turns false
     * right after.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
