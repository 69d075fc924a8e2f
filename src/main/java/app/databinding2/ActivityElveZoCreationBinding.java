/*
 * Binds an activity layout whose root ConstraintLayout holds an included toolbar layout and a
 * FrameLayout, and it binds no data of its own. The public constructor maps the inflated tree into
 * three slots. The private constructor hands slots 1 and 2 to the parent as the toolbar binding
 * and the FrameLayout, registers the toolbar as a contained binding, and then calls invalidateAll.
 * From then on, invalidation, lifecycle owner, pending checks and rebinding are all passed on to
 * the toolbar binding. The dirty bits in mDirtyFlags are only read or written inside
 * synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.consigner.BR;
import app.databinding3.ToolbarLayoutBinding;

import com.tortetec.westyle.R;

public class ActivityElveZoCreationBinding extends ContainerBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the three mapped views: the root, the toolbar include and the FrameLayout.
        // setIncludes(0, ...) records that the root view (index 0) includes toolbar_layout into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_layout"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The fm_demand view is looked up by id into slot 2, and the private constructor casts
        // that slot to FrameLayout.
        sViewsWithIds.put(com.tortetec.wequote.R.id.fm_demand, 2);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    public ActivityElveZoCreationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a three-element array, with slot 0 as the root, 1
        // as the toolbar and 2 as the FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only a BR._all change on the toolbar sets bit 0x1 and returns true, which asks for a rebind.
     * Any other field id returns false.
     */
    private boolean onToolbarChange(ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in, which drops the 0x1 bit. The toolbar
                // is invalidated as well, so the nested binding also rebinds on the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the only observed slot, because the parent
                // constructor was given a count of 1.
                return onToolbarChange((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs. executeBindingsOn then runs any work
            // still pending in the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings stay pending while either this binding's flags or the toolbar's own pending
        // state are set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private ActivityElveZoCreationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange treats as the
        // toolbar.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (ToolbarLayoutBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar binding's container, so that they are tied
        // together when executeBindingsOn and onFieldChange run.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees the complete
        // set of views.
        invalidateAll();
    }

}
