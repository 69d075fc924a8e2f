/*
 * Concrete binding for a layout with a heading, a RecyclerView and a scrolling pager indicator.
 * Construction maps the tagged views into an array and passes them to the PendingExpensesBinding
 * constructor. It then marks the binding dirty and requests a rebind. No variables are bound, so a
 * rebind does nothing except clear the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.style.utils.pagerIndicator.ScrollingPagerIndicator;
import com.tortetec.wequote.R;

public class ItemPendingExpensesBinding extends PendingExpensesBinding {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // With sIncludes null, the layout has no included layouts to map.
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slot 0 is the root, and slots 1 to 3 are
        // filled by ID lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.rvExtraCharges, 2);
        sViewsWithIds.put(R.id.rvIndicator, 3);
    }

    private long mDirtyFlags;

    public ItemPendingExpensesBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 4 slots: the root plus the three IDs registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPendingExpensesBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (ScrollingPagerIndicator) bindings[3]
            , (WeTextView) bindings[1]
            );
        // The constructor sets -1 here, and invalidateAll then replaces it with 1 and schedules
        // one rebind.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because there are no variables. Bit 1 means "rebind
                // everything".
                mDirtyFlags = 0x1l;
        }
        requestRebind();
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the pass only clears the flags. After that,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
