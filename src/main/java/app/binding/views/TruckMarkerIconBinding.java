/*
 * Binds the truck marker layout by mapping topBarrier, location and marker to slots 1 to 3 and
 * passing them to the superclass. There are no data expressions, so the single dirty flag only
 * records a pending pass; invalidateAll sets it and executeBindings clears it.
 */
package app.binding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.R;

public class TruckMarkerIconBinding extends TruckMarkerBinding {

    /**
     * The map of viewDataBinding includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots: topBarrier 1, location 2, marker 3; the root is slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarrier, 1);
        sViewsWithIds.put(R.id.location, 2);
        sViewsWithIds.put(R.id.marker, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * All bits are set until the constructor's invalidateAll call replaces the value with 1.
     */
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The data binding component.
     * @param view The view root.
     */
    public TruckMarkerIconBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View view) {

        // 4 is the root plus the three mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
            }
            requestRebind();
    }



    @Override
    protected void executeBindings(){
        synchronized(this) {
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


    private TruckMarkerIconBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
            // The location view (slot 2) becomes the title text, marker (slot 3) the icon, and the
            // barrier (slot 1) topBarrier.
            super(bindingComponent, root, 0
                , (WeTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (Barrier) bindings[1]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 so that the first scheduled pass clears it and hasPendingBindings
        // then turns false.
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }


}
