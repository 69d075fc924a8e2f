/*
 * Binds a screen layout that holds a fragment container and an included toolbar layout, mapping
 * the inflated views to typed fields through the static include and id tables. The constructor
 * resolves the views, registers the toolbar as a contained binding and invalidates everything so
 * that a first rebind is scheduled. Dirty flags track pending work. executeBindings clears them
 * and hands off to the toolbar binding, which is the only content bound here. The view model
 * variable is stored in the inherited host field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.westyle.R;

import app.databinding3.ToolbarLayoutBinding;
import com.tortetec.consigner.BR;
import app.places.viewmodel.QuoteBaseViewModel;

public class ActivityLoadingDateTimeBinding extends FragmentHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots are tracked: 0 is the root, 1 is the included toolbar and 2 is the fragment
        // container. The include at root index 0 fills slot 1 from the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by id at slot 2, which is why the constructor casts
        // bindings[2] to FragmentContainerView.
        sViewsWithIds.put(com.tortetec.wequote.R.id.fm_loading_date_time, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityLoadingDateTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityLoadingDateTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1, (FragmentContainerView) bindings[2],
                (ToolbarLayoutBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar a child binding so that it is rebound together with this one.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with the full-invalidation bit. The toolbar is
            // invalidated as well because hasPendingBindings and executeBindings also consult it.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending when only the toolbar has pending bindings, even if this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so callers can tell the
        // variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((QuoteBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
     * field returns false and leaves the flags as they are.
     */
    private boolean onChangeViewModel(ToolbarLayoutBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable QuoteBaseViewModel ViewModel) {
        this.host = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes the same lifecycle owner as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executing bindings for included here
        ViewDataBinding.executeBindingsOn(toolbar);
    }

}
