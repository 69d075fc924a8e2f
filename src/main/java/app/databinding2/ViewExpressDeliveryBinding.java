/*
 * Binds an express-delivery layout with a heading, an hour input with its label and a notes text,
 * exposing them as typed fields without binding any data. The constructor resolves five slots,
 * hands the four views to the superclass and invalidates once. executeBindings only clears the
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public class ViewExpressDeliveryBinding extends ViewExpressDeliveryBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four child views are resolved by id at slots 1 to 4, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.etHour, 2);
        sViewsWithIds.put(R.id.tvHour, 3);
        sViewsWithIds.put(R.id.tvNotes, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ViewExpressDeliveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewExpressDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters: the hour edit text (slot 2) comes
        // first, then the heading (slot 1), hour label (slot 3) and notes (slot 4).
        super(bindingComponent, root, 0, (WeEditText) bindings[2],
                (WeTextView) bindings[1],
                (WeTextView) bindings[3],
                (WeTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single nonzero bit marks work as pending until executeBindings clears it.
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
        // Reports any variable id as set, and the value is not stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the pass, because there is no bound expression to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
