/*
 * Binds the trip-list fragment layout. The constructor maps ten slots, passes nine id-tagged views
 * to the superclass and invalidates. The only variable, viewModel, is routed to setOrderList,
 * which stores the TripListViewModel in the superclass field viewState. executeBindings reads
 * nothing, so a rebind just clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.consigner.BR;
import app.trip.TripListViewModel;

public class FragmentMyTripListBinding extends FragmentTripListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the ids take slots 1 through 9, which gives the 10 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPtlHeader, 1);
        sViewsWithIds.put(R.id.rvOrders, 2);
        sViewsWithIds.put(R.id.groupEmptyList, 3);
        sViewsWithIds.put(R.id.ivNoTrip, 4);
        sViewsWithIds.put(R.id.tvNoDataMsg, 5);
        sViewsWithIds.put(R.id.viewSeparator, 6);
        sViewsWithIds.put(R.id.tvSubMsg, 7);
        sViewsWithIds.put(R.id.btnBookTruck, 8);
        sViewsWithIds.put(R.id.ivBackToTop, 9);
    }
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyTripListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyTripListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass constructor parameters, not slot numbers. A change
        // to a view's type in the layout must be mirrored here.
        super(bindingComponent, root, 0
            , (com.tortetec.style.customUi.WeButton) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tortetec.style.customUi.WeTextView) bindings[5]
            , (com.tortetec.style.customUi.WeTextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and schedules a rebind; hasPendingBindings stays true until
                // executeBindings zeroes the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The view model arrives under BR.viewModel but is handled by setOrderList; any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setOrderList((TripListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderList(TripListViewModel OrderList) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so no view
        // changes when the model is assigned.
        this.viewState = OrderList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
