/*
 * Maps the five views of the summary layout that have ids into the base binding. The layout has no
 * variables or observed fields, so the binding pass does nothing. The constructor collects the
 * views, tags the root and marks the binding dirty; executeBindings then only clears that dirty
 * state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.tortetec.consigner.R;

/** Concrete binding of TripSummaryBinding2's layout: its views by id, no variables. */
public class TripSummaryBindingImpl extends TripSummaryBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings fills. The ids take slots 1 to 5, and
        // the constructor casts bindings[1] to bindings[5] in the same order.
        sViewsWithIds.put(R.id.summaryIcon, 1);
        sViewsWithIds.put(R.id.firstLayout, 2);
        sViewsWithIds.put(R.id.secondLayout, 3);
        sViewsWithIds.put(R.id.summaryText, 4);
        sViewsWithIds.put(R.id.summaryContainer, 5);
    }

    /**
     * Every bit starts set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TripSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size: one more than the highest slot that sViewsWithIds uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TripSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[3],
                (AppCompatTextView) bindings[4],
                (LinearLayoutCompat) bindings[5]);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding has no variables, so every variableId is refused with false rather than an
        // exception.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flags is what makes hasPendingBindings false
            // after a pass.
            mDirtyFlags = 0;
        }
    }
}
