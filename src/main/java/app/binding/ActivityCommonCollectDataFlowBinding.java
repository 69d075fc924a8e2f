/*
 * Binds a screen whose root holds two included layouts, a toolbar in slot 1 and a sticky button in
 * slot 2, plus a title text in slot 3 and a linear container in slot 4. These are handed to
 * HomeContentBinding. The class keeps no variables of its own. Its work is to forward
 * invalidation, pending checks, the lifecycle owner and each binding pass to the two child
 * bindings. mDirtyFlags uses 0x1 for a sticky-button change, 0x2 for a toolbar change and 0x4 for
 * a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.BR;
import app.binding.views.IncludedLayoutBinding;

public class ActivityCommonCollectDataFlowBinding extends HomeContentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots, 0 to 4, one per bound view. The includes sit inside slot 0, the
        // root, and their layouts fill slots 1 and 2, which is why the constructor casts those two
        // entries to binding classes.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
                0
                , new String[] {"dashboard_toolbar_layout", "sticky_button_referral"}
                , new int[] {1, 2}
                , new int[] {com.tortetec.wecommon.R.layout.dashboard_toolbar_layout, com.tortetec.webase.R.layout.sticky_button_referral});
        // Views found only by id take the remaining slots, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tvTitle, 3);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.llCommonDataView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommonCollectDataFlowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 5-entry array indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommonCollectDataFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two cases in onFieldChange. Arguments
        // follow HomeContentBinding's order (container, sticky button, toolbar, title), so the
        // slots read 4, 2, 1, 3.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (IncludedLayoutBinding) bindings[2]
                , (DashboardToolbarLayoutBinding2) bindings[1]
                , (com.tortetec.style.customUi.WeTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(stickyButton);
        setContainedBinding(referralInfo);
        setRootTag(root);
        // Runs last because invalidateAll() reaches into referralInfo and stickyButton, which the
        // super call has only just assigned.
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, so pending child-change bits give way to the full-rebind
            // bit. The children are invalidated after the lock is released.
            mDirtyFlags = 0x4L;
        }
        referralInfo.invalidateAll();
        stickyButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first under the lock, then each child without it, so a pending
        // child alone makes this return true.
        if (referralInfo.hasPendingBindings()) {
            return true;
        }
        if (stickyButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        referralInfo.setLifecycleOwner(lifecycleOwner);
        stickyButton.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onStickyButtonChanged((IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onDashboardToolbarChanged((DashboardToolbarLayoutBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onStickyButtonChanged(IncludedLayoutBinding StickyButton, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDashboardToolbarChanged(DashboardToolbarLayoutBinding2 DashboardToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing reads the flags here, so they are only cleared. The pass drives the two includes in
     * the same order as invalidateAll().
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(referralInfo);
        ViewDataBinding.executeBindingsOn(stickyButton);
    }
}
