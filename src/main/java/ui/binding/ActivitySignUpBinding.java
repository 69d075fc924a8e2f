/*
 * Maps the sign-up layout's views to fields once and keeps the included toolbar's binding in step
 * with its own. Invalidating, checking for pending work, setting the lifecycle owner and executing
 * all pass on to toolbar. The constructor ends by marking everything dirty, so the first frame
 * runs executeBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.ToolbarLayoutBinding;
import com.tortetec.welogin.R;

/**
 * Binding of activity_sign_up: the included toolbar and the container that shows one sign-up step
 * at a time (id fmSignUp). It has no variables.
 */
public class ActivitySignUpBinding extends ContainerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has three slots: 0 is the root, 1 the included toolbar_layout and 2 the
        // container. That is why mapBindings is asked for 3 and the constructor casts bindings[1]
        // and bindings[2].
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fmSignUp, 2);
    }

    /**
     * -1 sets every bit, so a pending rebind is reported until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FragmentContainerView) bindings[2], (ToolbarLayoutBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the only flag ever set is 0x2, which executeBindings clears back
            // to 0.
            mDirtyFlags = 0x2L;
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
        // When this binding's own flags are clear, pending work can only come from the toolbar.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
