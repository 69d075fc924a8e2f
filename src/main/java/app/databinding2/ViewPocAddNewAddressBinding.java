/*
 * Concrete binding for a layout with no bound variables, no observed fields and no included
 * layouts. It only looks up a line view, a RecyclerView and a text view by id so that callers can
 * reach them through the parent class. The dirty flag exists only so that the first
 * executeBindings call clears the pending state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public class ViewPocAddNewAddressBinding extends PocAddNewAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // The three views are looked up by id into slots 1 to 3. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalLine,1);
        sViewsWithIds.put(R.id.rv_poc,2);
        sViewsWithIds.put(R.id.tvAddPoc,3);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    private long mDirtyFlags = -1L;

    public ViewPocAddNewAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit marks the initial pass. With no expressions, it only makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields exist, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No views are written, so the only work is clearing the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ViewPocAddNewAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no observed local fields. The three views are passed in the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial pending bit so the first pass clears it.
        invalidateAll();
    }

}
