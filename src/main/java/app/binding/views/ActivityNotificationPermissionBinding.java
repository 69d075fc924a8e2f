/*
 * Binds a notification-permission screen built from the action-bar layout plus an included
 * toolbar. Observed local field 0 is the toolbar's binding: a change there sets bit 0x1, while
 * invalidateAll sets bit 0x2 and also invalidates the toolbar. Binding passes, pending checks and
 * lifecycle owner changes are all passed on to the toolbar, so the toolbar's state always counts
 * as part of this screen's state.
 */
package app.binding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.westyle.R;

public class ActivityNotificationPermissionBinding extends ActionBarBinding {

    /**
     * The map of viewDataBinding includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 6 hold heading, description, icon, primary button and secondary button; slot 1 is
     * kept for the include.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots. The root (index 0) includes toolbar_layout, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] _includes0 = new String[]{
        "toolbar_layout"
        };
        int[] _includes1 = new int[]{
         1
        };
        sIncludes.setIncludes(0, _includes0,  _includes1, new int[]{
        R.layout.toolbar_layout});
            sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortetec.webase.R.id.tvHeading, 2);
        sViewsWithIds.put(com.tortetec.webase.R.id.tvDescription, 3);
        sViewsWithIds.put(com.tortetec.webase.R.id.ivIcon, 4);
        sViewsWithIds.put(com.tortetec.webase.R.id.btnPrimary, 5);
        sViewsWithIds.put(com.tortetec.webase.R.id.btnSecondary, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Bit 0x1 means the toolbar reported a change, and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The data binding component.
     * @param view The view root.
     */
    public ActivityNotificationPermissionBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View view) {

        // 7 means root, toolbar include, and five mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change of fieldId BR._all marks this binding dirty and returns true; any other id
     * returns false and leaves the flags alone.
     */
    private boolean onToolbarChanged(app.databinding3.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
                case com.tortetec.consigner.BR._all: {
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
                // Assigning the value, rather than OR-ing it in, drops a pending 0x1, since a full
                // rebind covers it.
                mDirtyFlags = 0x2L;
            }
            // Invalidating the include here makes the next pass, which calls executeBindingsOn,
            // refresh the toolbar too.
            toolbarInclude.invalidateAll();
            requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 passed to the
        // superclass; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged(((app.databinding3.ToolbarLayoutBinding) object), fieldId);
        }
        return false;
        }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included toolbar observe LiveData under the same lifecycle
        // as this screen.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a pass amounts to running the toolbar's
        // pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's flags are
        // 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    private ActivityNotificationPermissionBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
            // 1 observed field, the include. The buttons come from slots 5 and 6, the icon from
            // slot 4, the include from slot 1, and the description and heading from slots 3 and 2.
            super(bindingComponent, root, 1
                , (WeButton) bindings[5]
                , (WeButton) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (app.databinding3.ToolbarLayoutBinding) bindings[1]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that its rebind requests go through this
        // binding. This must come before invalidateAll, which invalidates the toolbar.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for every id and value while storing nothing.
            return true;
    }



}
