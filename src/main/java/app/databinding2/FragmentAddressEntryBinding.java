/*
 * Concrete binding for an address entry screen. It maps a 21-slot view tree, passes the views to
 * SearchListBinding and sets two input hints on each full rebind. The static sIncludes and
 * sViewsWithIds tables tell mapBindings where each view lands in the Object array, and the private
 * constructor hands those slots to the superclass by index. mDirtyFlags, guarded by
 * synchronized(this), holds 0x4 for a full rebind and 0x1 for a referral change in the included
 * sticky button layout. executeBindings consumes these bits and forwards to that layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.webase.R;

import app.binding.views.IncludedLayoutBinding;
import com.tortetec.consigner.BR;
import util.AddressUtils;
import app.places.viewmodel.PlacesViewModel;

public class FragmentAddressEntryBinding extends SearchListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    static {
        // 21 matches the slot count given to mapBindings. The include entry says the root at slot
        // 0 contains a sticky_button_referral layout whose binding goes into slot 3.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(
                0, new String[]{"sticky_button_referral"}, new int[]{3}, new int[]{R.layout.sticky_button_referral}
        );
        // Maps view ids to slots 4 through 20. Slots 1 and 2 have no id entry, so mapBindings
        // fills them from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.iv_clear_start, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.startImg, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.iv_clear_end, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvAddMore, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.startToEndView, 8);
        sViewsWithIds.put(com.tortetec.wequote.R.id.endImg, 9);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvMultiLocationInfo, 10);
        sViewsWithIds.put(com.tortetec.wequote.R.id.seprator2, 11);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewCurrentLocation, 12);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvCurrentLocation, 13);
        sViewsWithIds.put(com.tortetec.wequote.R.id.groupCurrentLocation, 14);
        sViewsWithIds.put(com.tortetec.wequote.R.id.seprator3, 15);
        sViewsWithIds.put(com.tortetec.wequote.R.id.fromProgressBar, 16);
        sViewsWithIds.put(com.tortetec.wequote.R.id.toProgressBar, 17);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvSavedLocation, 18);
        sViewsWithIds.put(com.tortetec.wequote.R.id.locationRecyclerView, 19);
        sViewsWithIds.put(com.tortetec.wequote.R.id.shadowView, 20);
    }

    private long mDirtyFlags;

    public FragmentAddressEntryBinding(@NonNull DataBindingComponent data,
                                       @NonNull View v) {
        // mapBindings walks the inflated tree once and returns the array the private constructor
        // indexes into. For example, the view with id endImg lands in slot 9 and becomes the first
        // view argument to super.
        this(data, v, ViewDataBinding.mapBindings(data, v, 21, sIncludes, sViewsWithIds));
    }

    private FragmentAddressEntryBinding(@NonNull DataBindingComponent data,
                                        @NonNull View v,
                                        @NonNull Object[] o) {
        super(data, v, 1
                , (AppCompatImageView) o[9]
                , (AppCompatEditText) o[2]
                , (ProgressBar) o[16]
                , (Group) o[14]
                , (AppCompatImageView) o[6]
                , (AppCompatImageView) o[4]
                , (RecyclerView) o[19]
                , (View) o[11]
                , (View) o[15]
                , (View) o[20]
                , (AppCompatImageView) o[5]
                , (AppCompatEditText) o[1]
                , (View) o[8]
                , (IncludedLayoutBinding) o[3]
                , (ProgressBar) o[17]
                , (AppCompatImageView) o[7]
                , (TextView) o[13]
                , (MaterialTextView) o[10]
                , (MaterialTextView) o[18]
                , (View) o[12]
        );
        this.mDirtyFlags = -1L;
        this.searchInput
                .setTag(null);
        this.mboundView0 = (ConstraintLayout) o[0];
        this.mboundView0
                .setTag(null);
        this.filterInput
                .setTag(null);
        setContainedBinding(emptyState);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 replaces any pending 0x1 rather than adding to it; executeBindings
        // forwards to the included binding on every pass regardless.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the setters use, and the included binding is
            // asked afterwards, so either source alone makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _o,int fieldId) {
        // Only local field 0, the included sticky button binding, is observed; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeReferral((IncludedLayoutBinding) _o, fieldId);
        }
        return false;
    }
    private boolean onChangeReferral(IncludedLayoutBinding ItemRootBinding, int fieldId) {
        // Only a change to the referral property counts: it sets bit 0x1 and returns true so a
        // rebind is scheduled. Because executeBindings tests only 0x4, that pass just rebinds the
        // included layout.
        if (fieldId == BR.referral) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. For any other id nothing is stored and false is returned,
        // telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((PlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PlacesViewModel viewModel) {
        // Only stores the reference in the inherited mViewModel; no dirty bit is set here.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means bits set during this pass wait for
        // the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringSearchInputStart = null;
        String stringSearchInputEnd = null;

        // The hints are only set on a full rebind (flag 0x4 from invalidateAll)
        if ((dirtyFlags & 0x4L) != 0) {
                // Example: after the constructor dirtyFlags is 0x4, so both strings are fetched
                // through AddressUtils. On a later pass with only 0x1 set, both stay null and no
                // hint is touched.
                stringSearchInputStart = AddressUtils.INSTANCE.getString2(com.tortetec.wequote.R.string.qu_start_location_hint);
                stringSearchInputEnd = AddressUtils.INSTANCE.getString2(com.tortetec.wequote.R.string.qu_end_location_hint);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The end-location hint goes to searchInput, and the start-location hint goes to
                // filterInput.
                this.searchInput.setHint(stringSearchInputEnd);
                this.filterInput.setHint(stringSearchInputStart);
        }
        // Runs on every pass, whatever bits were set, so pending changes in the included layout
        // are applied here.
        executeBindingsOn(emptyState);
    }

}
