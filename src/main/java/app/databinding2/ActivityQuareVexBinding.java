/*
 * Binds a layout whose root ConstraintLayout holds an included toolbar layout, two RecyclerViews
 * and an extended floating action button, and hands those views to the ListFabBinding constructor.
 * The public constructor maps the view tree into a five-slot array, and the private one casts each
 * slot into place and ends with invalidateAll. mDirtyFlags is shared state guarded by the instance
 * lock: bit 0x2 requests a full refresh, and bit 0x1 records a layout change reported by the
 * included binding. Refresh, pending-state and lifecycle calls are all passed on to listSection,
 * so the included layout stays in step with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ToolbarLayoutBinding;

public class ActivityQuareVexBinding extends ListFabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root view in slot 0 includes the toolbar_layout layout, and mapBindings places that
        // layout's binding in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{com.tortetec.westyle.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id get fixed slots 2 to 4, which together with slots 0 and 1 fill
        // the five slots passed to mapBindings.
        sViewsWithIds.put(com.tortetec.wequote.R.id.rvCategory, 2);
        sViewsWithIds.put(com.tortetec.wequote.R.id.rvDetails, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.fabNeedHelp, 4);
    }

    /**
     * Starts with every bit set, so a binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ActivityQuareVexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuareVexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ToolbarLayoutBinding) bindings[1]
            );
        // Clearing the root's tag removes the marker that mapBindings used to find this view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(listSection);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and mark bindings that are dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 layout change is absorbed into the full
            // refresh.
            mDirtyFlags = 0x2L;
        }
        listSection.invalidateAll();
        requestRebind();
    }
    // Check if any mutable ViewModel object are dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, so one call answers for
        // the whole tree.
        if (listSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle as this
        // binding.
        listSection.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarLayoutBinding) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int id) {
        // Only layoutChanged marks this binding dirty; any other field id returns false, and the
        // base class then schedules no rebind. For example, flags of 0 become 0x1,
        // hasPendingBindings returns true, and the next executeBindings resets the flags to 0.
        if (id == com.tortetec.consigner.BR.layoutChanged) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included layout is bound, so a change reported
            // during that pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings within this same pass.
        ViewDataBinding.executeBindingsOn(listSection);
    }
}
