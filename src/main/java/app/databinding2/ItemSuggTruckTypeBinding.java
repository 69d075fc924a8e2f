/*
 * Concrete binding for a row whose root ConstraintLayout holds a single radio button with the id
 * rbVehicleItem. It has no variables, so its only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public class ItemSuggTruckTypeBinding extends ItemSuggTruckTypeBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // The radio button is found by its view id rather than by a binding tag, and it is placed
        // in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbVehicleItem, 1);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    public ItemSuggTruckTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the radio button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores nothing, because this binding holds no variables.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and setting it just marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ItemSuggTruckTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the parent's radio button field, and no observable fields are reserved.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        // The root is kept privately, and its tag is cleared because mapBindings no longer needs
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

}
