/*
 * Binds the dashboard screen's root layout, which holds a fragment container, a custom bottom menu
 * and two included layouts that have their own bindings: a toolbar and an app-update panel. The
 * constructor maps the inflated views into a five-slot array, passes them to the parent class, and
 * links both included bindings to this one. A long of dirty bits records what changed.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the two
 * included bindings, so the whole tree rebinds and follows the lifecycle together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.consigner.ui.view.ViewCustomBottomMenu;
import com.tortetec.welogin.R;

import app.binding.DashboardToolbarLayoutBinding;
import app.viewmodel.DashboardViewModel;

public class ActivityDashboardBinding extends DashboardActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Root slot 0 contains two includes, placed in binding slots 1 and 2; slots 0 to 4 make up
        // the five slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_toolbar_layout", "layout_in_app_upadte"},
            new int[] {1, 2},
            new int[] {R.layout.dashboard_toolbar_layout, com.tortetec.consigner.R.layout.layout_in_app_upadte});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by id: the fragment container goes into slot
        // 3 and the bottom menu into slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.consigner.R.id.fmContainer, 3);
        sViewsWithIds.put(com.tortetec.consigner.R.id.bottomNavigation, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and included bindings, indexed
        // by the slots set up above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, matching the two ids that onFieldChange
        // handles; the casts move each slot into the parent's public fields.
        super(bindingComponent, root, 2
            , (ViewCustomBottomMenu) bindings[4]
            , (FrameLayout) bindings[3]
            , (DashboardToolbarLayoutBinding) bindings[1]
            , (UpdateAppBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag used during mapping stops the root view from being read as a binding
        // marker later.
        this.mboundView0.setTag(null);
        // Linking the included bindings routes their rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.appUpdateBinding);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value of mDirtyFlags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 19 is accepted, as the view model; any other id returns false, so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 stands for a full refresh; bits 0x1 and 0x2 come from the included bindings
            // through onFieldChange.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        appUpdateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (appUpdateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData bound inside the included layouts follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        appUpdateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 the app-update binding; only a change to
        // their field id 0 sets a bit, and a true return tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((DashboardToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onAppUpdateChanged((UpdateAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(DashboardToolbarLayoutBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAppUpdateChanged(UpdateAppBinding AppUpdateBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This root has no expressions of its own, so binding clears the flags and then runs
            // whatever the two included bindings have pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(appUpdateBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
