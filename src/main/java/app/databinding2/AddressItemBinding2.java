/*
 * Binds one address entry's item layout. setAddress or setVariable stores an Addresses object,
 * marks it dirty and schedules a rebind, and executeBindings later copies its building name and
 * complete address into two text views. One long of dirty bits, guarded by synchronized(this), is
 * shared by the setters, invalidateAll, hasPendingBindings and executeBindings. Construction
 * locates twelve views once, then calls invalidateAll so a first pass runs before any address is
 * set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.addressBook.bean.Addresses;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;

public class AddressItemBinding2 extends AddressItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots 3 to 11 of the bindings array; slots 0 to 2 are found through
     * layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the address changed and bit 2 means invalidateAll ran; executeBindings tests
     * both with the mask 3.
     */
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.gl_start, 3);
        sparseIntArray.put(R.id.gl_end, 4);
        sparseIntArray.put(R.id.ivAddress, 5);
        sparseIntArray.put(R.id.sc_poc, 6);
        sparseIntArray.put(R.id.pocLayout, 7);
        sparseIntArray.put(R.id.viewDividerTop, 8);
        sparseIntArray.put(R.id.tvDelete, 9);
        sparseIntArray.put(R.id.viewButtonDivider, 10);
        sparseIntArray.put(R.id.tvEdit, 11);
    }

    public AddressItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Asks the framework to fill a 12-slot array with the root, the tagged views and the
        // id-mapped views, which the private constructor then hands to the base class.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAddress(Addresses address) {
        this.address = address;
        synchronized (this) {
            // With flags at 0 this leaves 1, and 1 & 3 is nonzero, so the next executeBindings
            // rewrites both texts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.data == variableId) {
            setAddress((Addresses) variable);
        } else {
            // Unknown variable ids are reported as unhandled instead of throwing; a BR.data value
            // of another type fails at the cast above.
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing together under the lock means a setAddress that arrives during
            // binding sets a fresh bit and gets its own pass.
            this.mDirtyFlags = 0L;
        }
        String buildingName = null;
        String completeAddress = null;

        Addresses address = this.address;
        // With a null address both strings stay null and are still passed to the adapter, in place
        // of the previous address's text.
        if ((dirtyFlags & 3) != 0 && address != null) {
            completeAddress = address.getCompleteAddress();
            buildingName = address.getBuildingName();
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.tvBuildingName, buildingName);
            TextBindingAdapter.setText(this.tvCompleteAddress, completeAddress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; value 2 still matches the mask 3, so the pending
            // pass rebinds from whatever address is current.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private AddressItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Guideline) bindings[4], (Guideline) bindings[3], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[7], (HorizontalScrollView) bindings[6], (WeTextView) bindings[1], (MaterialTextView) bindings[9], (MaterialTextView) bindings[11], (WeTextView) bindings[2], (View) bindings[10], (View) bindings[8]);
        // All bits are set until invalidateAll below narrows them to 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvBuildingName.setTag(null);
        this.tvCompleteAddress.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind here.
        return false;
    }
}
