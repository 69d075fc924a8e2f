/*
 * Binds the address item layout and writes one fixed string, the contact details title, into its
 * title text. Construction maps ten view slots, fills the parent's fields, clears the binding tags
 * and calls invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes the flags under the lock and applies the title only if that bit was set. As a result, the
 * text is written after construction and after each later invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public class AddressItemBindingImpl extends AddressItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // Index 1 is left out because titleText is found through its binding tag rather than its
        // id. Slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_start, 2);
        sViewsWithIds.put(R.id.gl_end, 3);
        sViewsWithIds.put(R.id.addressTxt, 4);
        sViewsWithIds.put(R.id.loadingPerson2, 5);
        sViewsWithIds.put(R.id.lineTop, 6);
        sViewsWithIds.put(R.id.startImgPickup, 7);
        sViewsWithIds.put(R.id.lineBottom, 8);
        sViewsWithIds.put(R.id.separatorRow, 9);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public AddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, the tagged title view and the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (View) bindings[8]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[9]
            , (AppCompatImageView) bindings[7]
            );
        // The title's tag was needed only to locate the view, so it is cleared once the reference
        // is stored.
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means a rebind requested during this
            // run sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            adapters.TextBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.od_contact_details));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


}
