/*
 * Binds a container layout that includes a toolbar layout and holds a FragmentContainerView.
 * Mapping fills three slots: the root at 0, the included toolbar binding at 1 and the container at
 * 2. The toolbar binding is local field 0, so its whole-object changes reach onFieldChange and set
 * bit 0x1. invalidateAll sets 0x2 and cascades into the toolbar binding. Pending checks, the
 * lifecycle owner and execution are all forwarded to the inner binding, so the two bindings act as
 * one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.consigner.BR;
import com.tortetec.westyle.R;
import app.databinding3.ToolbarLayoutBinding;

public class FragmentContainerBinding4 extends FragmentContainerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares the toolbar include as a child of the root (slot 0), placed in slot 1 of the
        // three slots.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The container's id comes from a different resource class than the include's layout. Its
        // slot 2 follows the include's slot.
        sViewsWithIds.put(com.tortetec.wequote.R.id.fmAddressEntry, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentContainerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, which holds the included toolbar binding.
        super(bindingComponent, root, 1
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
                , (ToolbarLayoutBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Attaches the inner binding to this one so that the inner binding's rebinds run as part
        // of this binding's.
        setContainedBinding(this.innerBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the inner binding before this binding requests a rebind, so both are
        // refreshed in the same pass.
        innerBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing this object's lock, because the inner binding guards its own
        // flags.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable , int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLocalViewModelChanged((ToolbarLayoutBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onLocalViewModelChanged(ToolbarLayoutBinding localViewModel, int fieldId) {
        // Only a whole-object notification marks this binding dirty. Any other field id returns
        // false, so no rebind is triggered.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so both bindings observe against one lifecycle.
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work right after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(innerBinding);
    }
}
