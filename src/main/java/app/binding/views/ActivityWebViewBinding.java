/*
 * Binds a web-view screen made of an included toolbar and a FrameLayout container. The toolbar
 * binding is observed as local field 0, so a change in it sets bit 0x1, and invalidateAll sets
 * 0x2. Passes, pending checks and the lifecycle owner are all forwarded to the toolbar, because
 * this screen has no expressions of its own.
 */
package app.binding.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.tortetec.westyle.R;

public class ActivityWebViewBinding extends FrameBinding {

    /**
     * The map of viewDataBinding includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only flWeb is mapped, at slot 2; slot 1 is filled by the include declared above.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: root, toolbar include and container. The include named toolbar_layout sits
        // under the root and is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] _includes0 = new String[]{
        "toolbar_layout"
        };
        int[] _includes1 = new int[]{
         1
        };
        sIncludes.setIncludes(0, _includes0,  _includes1, new int[]{
        R.layout.toolbar_layout});
            sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortetec.webase.R.id.flWeb, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Bit 0x1 is a toolbar change and 0x2 is a full invalidation; all bits are set until the
     * constructor's invalidateAll call runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The data binding component.
     * @param view The view root.
     */
    public ActivityWebViewBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true and sets 0x1 only for fieldId BR._all; every other field id is reported as
     * unhandled.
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
                // Overwrites any pending toolbar bit, because 0x2 already forces a full pass.
                mDirtyFlags = 0x2L;
            }
            // Keeps the toolbar dirty as well, so the nested pass in executeBindings has work to
            // do.
            toolbarInclude.invalidateAll();
            requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged(((app.databinding3.ToolbarLayoutBinding) object), fieldId);
        }
        return false;
        }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observations follow this
        // screen's lifecycle.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags and then runs the toolbar's pending bindings, which is the
        // only view work done here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the child after its own flags, so a dirty toolbar alone still reports pending
        // work.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    private ActivityWebViewBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
            // One observed field. The container is taken from slot 2 and the toolbar binding from
            // slot 1.
            super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (app.databinding3.ToolbarLayoutBinding) bindings[1]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the toolbar's rebind requests to this binding; invalidateAll relies on this when it
        // invalidates the toolbar.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }



}
