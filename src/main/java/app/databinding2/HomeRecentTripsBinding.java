/*
 * Binds the recent-trips screen: a root layout, a RecyclerView, a back-to-top image and an
 * included toolbar_layout whose binding is held as itemData. The screen has no variables of its
 * own, so its work is forwarding to that included binding. It passes on the lifecycle owner,
 * invalidation, execution and pending checks to the include. A full change reported for its single
 * watched field sets bit 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.westyle.R;

import app.databinding3.ToolbarLayoutBinding;
import com.tortetec.consigner.BR;
public class HomeRecentTripsBinding extends HomeRecentTripsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: 0 is the root, 1 is the toolbar include, and 2 and 3 are the
        // id-mapped views. The include entry ties slot 1 to the toolbar_layout layout under root
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.rvRecentAllTrip, 2);
        sViewsWithIds.put(com.tortetec.wequote.R.id.ivBackToTop, 3);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public HomeRecentTripsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeRecentTripsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[3], (RecyclerView) bindings[2], (ToolbarLayoutBinding) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(itemData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        itemData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field, matching the count of 1 passed to the super
        // constructor, and its object is handled as the toolbar include binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ToolbarLayoutBinding ViewModel, int fieldId) {
        // Only BR._all, a change to every property, marks this binding dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so both are refreshed on the next pass.
        itemData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This layout writes no views itself, so after clearing its flags it only runs the
        // include's pending bindings.
        ViewDataBinding.executeBindingsOn(itemData);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either its own flags or the toolbar include's bindings are
        // pending.
        if (itemData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
