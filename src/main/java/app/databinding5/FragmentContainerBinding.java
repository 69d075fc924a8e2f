/*
 * Binds a layout made of a ConstraintLayout root, an included toolbar_layout and a FrameLayout
 * fragment container, forwarding lifecycle owner, invalidation and bind passes to the nested
 * ToolbarLayoutBinding. The view model is stored but never read, so executeBindings only clears
 * the flags and runs the toolbar's bindings. The toolbar is local field 0: a BR._all change from
 * it reaches onFieldChange, sets bit 0x1 and makes hasPendingBindings true until the next pass.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ToolbarLayoutBinding;
import app.support.IssuesViewModel;
import com.tortetec.consigner.BR;
public class FragmentContainerBinding extends ToolbarContainerBinding {

    /**
     * Three slots: the include at root index 0 puts the toolbar_layout binding into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {com.tortetec.westyle.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The container has an id and no expression, so it is placed by id in slot 2.
        sViewsWithIds.put(com.tortetec.weaccount.R.id.fmContainer, 2);
    }

    private long mDirtyFlags = -1L;
    //constraintlayout
    private final androidx.constraintlayout.widget.ConstraintLayout rootView ;

    public FragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange maps to the toolbar.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (ToolbarLayoutBinding) bindings[1]);
        this.rootView = (ConstraintLayout) bindings[0];
            this.rootView.setTag(null);
        // Makes the toolbar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only BR._all, a change to the whole toolbar binding, sets a bit; any other field id returns
     * false.
     */
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
                // Bit 0x4 is this binding's full invalidation; the toolbar is invalidated too so
                // the next pass rebinds both.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so anything it observes follows this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
                setViewModel((IssuesViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    /**
     * Only stores the model: no flag is set and no rebind is requested, and executeBindings never
     * reads it.
     */
    public void setViewModel(IssuesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
                // Pending work in the toolbar counts as pending here as well.
                if (toolbar.hasPendingBindings()) {
                    return true;
                }
            return false;
        }

}
