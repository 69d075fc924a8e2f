/*
 * Binds the address entry layout. The constructor locates eight view slots by id or position,
 * passes them to the abstract parent's fields, tags the root with this binding and marks
 * everything dirty. The dirty-flag field is the only state shared across methods, and every access
 * synchronizes on this: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it. No view takes a value from data, so a rebind only resets the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.webase.response.Places;
import com.tortetec.wequote.R;

public class AddressEntryBindingImpl extends AddressEntryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // Each id's value is its slot in the array built by mapBindings, and slot 0 is the root.
        // For example, ivAddressType maps to 3, so bindings[3] becomes addressTypeIcon in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLineTop, 1);
        sViewsWithIds.put(R.id.tvAddressCount, 2);
        sViewsWithIds.put(R.id.ivAddressType, 3);
        sViewsWithIds.put(R.id.viewLineBottom, 4);
        sViewsWithIds.put(R.id.tvLocation, 5);
        sViewsWithIds.put(R.id.ivSwap, 6);
        sViewsWithIds.put(R.id.tvClose, 7);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public AddressEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at index 0 plus the seven ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (MaterialTextView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (View) bindings[4]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped. setRootTag then links the root to this
        // binding so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The places id is the only one handled; any other id leaves state unchanged and
            // returns false.
            if (com.tortetec.consigner.BR.places == variableId) {
                setPlaces((Places) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // the layout has no expressions reading places, so no rebind is requested
    public void setPlaces(Places places) {
        this.mPlaces = places;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

}
