/*
 * Binds a payment row layout holding an icon, a label, a remark and a value text, exposing them as
 * typed fields without binding any data. The constructor resolves five slots, hands the four views
 * to the superclass and invalidates once. executeBindings only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public class RowPaymentItemBinding extends ExpenseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is resolved by id at slots 1 to 4, and slot 0 is the root, giving the
        // count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvRemark, 3);
        sViewsWithIds.put(R.id.tvValue, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public RowPaymentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowPaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not slot order: the icon (slot 2)
        // comes before the label (slot 1). Mixing up the two WeTextView casts would compile but
        // bind the wrong view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (WeTextView) bindings[1],
                (WeTextView) bindings[3],
                (MaterialTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single nonzero bit marks work as pending until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports any variable id as set, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With 0 observed fields, no field change can ever arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire binding pass, since the layout has no bound expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
