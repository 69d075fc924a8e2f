/*
 * Binds a row with a heading text and a details text. Its root ConstraintLayout is exposed by the
 * superclass as rootLayout, so no separate root field is kept here. Mapping fills three slots: the
 * root plus the two text views. There are no variables or observed fields, so mDirtyFlags only
 * records that a rebind is pending, and executeBindings simply clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public class HeadingDetailsBinding2 extends ItemPriceBreakupViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Heading takes slot 1 and details slot 2, after the root at slot 0. That gives the total
        // of 3 used in the constructor.
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.tvDetails, 2);
    }


    private long mDirtyFlags = -1L;

    public HeadingDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeadingDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (root, details, heading), so slot 2 is passed
        // before slot 1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Clears the root's tag after mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough here because there is no variable whose changes need tracking
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable , int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
