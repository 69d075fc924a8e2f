/*
 * Binds an activity layout whose root ConstraintLayout holds an included toolbar binding and a
 * fragment container, and it has no variables of its own. The included toolbar is its one child
 * binding. Invalidation, lifecycle owner, pending checks and binding execution are all forwarded
 * to that child, while this class tracks only its own two dirty bits. The public constructor maps
 * the inflated view tree into a three-slot array, and the private one wires those slots into the
 * superclass fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.ToolbarLayoutBinding;
import com.tortetec.consigner.BR;
import com.tortetec.westyle.R;

public class ActivityAdvancePaymentBinding extends FragmentContainerBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    // Bit 1: included toolbar changed, bit 2: everything invalidated.
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // Slot 0, the root, includes the toolbar layout, and that layout's binding lands at index
        // 1 of the bindings array.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The fragment container has no binding tag, so it is found by its view id and placed at
        // index 2.
        sparseIntArray.put(com.tortetec.wequote.R.id.fmContainer, 2);
    }

    public ActivityAdvancePaymentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated too, so the toolbar also rebinds its own values on the next
        // pass.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onBottomBarChanged((ToolbarLayoutBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings now, in this same pass, instead of waiting for its
        // own scheduled rebind.
        ViewDataBinding.executeBindingsOn(bottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private ActivityAdvancePaymentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (FragmentContainerView) bindings[2], (ToolbarLayoutBinding) bindings[1]);
        // All bits are set until invalidateAll below replaces them with bit 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag that mapBindings used to find the root, so it is not read as a binding
        // tag later.
        constraintLayout.setTag(null);
        // Links the toolbar binding to this one so that changes in it reach onFieldChange as field
        // 0.
        setContainedBinding(this.bottomBar);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onBottomBarChanged(ToolbarLayoutBinding toolbarLayoutBinding, int fieldId) {
        // Only a whole-object change marks bit 1; property-level changes in the toolbar are
        // handled by its own binding.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
