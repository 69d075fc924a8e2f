/*
 * Concrete binding for the navigation layout. It maps the root ConstraintLayout, the included
 * toolbar and the nav host container from the inflated view, and keeps a dirty-flag word recording
 * what needs rebinding. Invalidation, the lifecycle owner and pending-binding checks are all
 * forwarded to the toolbar binding. executeBindings only rebinds the toolbar, and the view model
 * is stored but drives no view.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.westyle.R;

import com.tortetec.consigner.BR;
import app.databinding3.ToolbarLayoutBinding;
import viewmodel.TripViewModel;

public class NavigationBindingImpl extends NavigationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Three bound views: the root at index 0, the toolbar at 1 and the nav host at 2. Slot 0
        // includes toolbar_layout at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // nav_host_fragment has an id but no binding expressions, and mapBindings places it at
        // index 2.
        sViewsWithIds.put(com.tortetec.welogin.R.id.nav_host_fragment, 2);
    }

    public NavigationBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NavigationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field: the toolbar binding is watched as local field 0, which is why
        // onFieldChange handles case 0.
        super(bindingComponent, root, 1, (FragmentContainerView) bindings[2],
                (ToolbarLayoutBinding) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 marks this binding dirty. The toolbar is invalidated too, because
                // its views live inside this layout.
                mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending work for this binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TripViewModel) variable);
        }
        else {
            // Only BR.viewModel is handled; any other id returns false to show the variable is not
            // part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TripViewModel viewModel) {
        // Unlike setTripChoice in TripChoiceBindingImpl, this sets no dirty flag and requests no
        // rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false ;
    }
    private boolean onToolbarChanged(ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR.toolbar :
                synchronized(this) {
                        // Bit 0x1 records that the toolbar changed, and true reports the change as
                        // handled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Flags are cleared under the lock before the toolbar rebinds, so a change made
                // during executeBindingsOn sets them again rather than being lost.
                mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
