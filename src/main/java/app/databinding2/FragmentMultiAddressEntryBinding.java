/*
 * Concrete binding for a multi-address entry screen. It maps a five-slot view tree, hands the
 * views to FragmentListBinding and drives an included sticky button layout, binding no values of
 * its own. mapBindings places the root at slot 0, the included sticky_button_referral binding at
 * slot 1, and the views with ids groupVia, rvAddressEntry and fmAddress at slots 2 to 4.
 * mDirtyFlags, guarded by synchronized(this), gets 0x2 from invalidateAll and 0x1 when the
 * included layout's referral property changes. executeBindings clears both bits and forwards to
 * the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.webase.R;

import app.binding.views.IncludedLayoutBinding;
import com.tortetec.consigner.BR;
public class FragmentMultiAddressEntryBinding extends FragmentListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new String[]{"sticky_button_referral"}, new int[]{1}, new int[]{R.layout.sticky_button_referral}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.groupVia, 2);
        sViewsWithIds.put(com.tortetec.wequote.R.id.rvAddressEntry, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.fmAddress, 4);
    }

    private long mDirtyFlags;

    public FragmentMultiAddressEntryBinding(@NonNull DataBindingComponent data,
                                            @NonNull View v) {
        this(data, v, ViewDataBinding.mapBindings(data, v, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMultiAddressEntryBinding(@NonNull DataBindingComponent data,
                                             @NonNull View v,
                                             @NonNull Object[] o) {
        // Slots reach super in the order 4, 2, 3, 1, so fmAddress comes first and the included
        // binding last.
        super(data, v, 1
                , (FragmentContainerView) o[4]
                , (Group) o[2]
                , (RecyclerView) o[3]
                , (IncludedLayoutBinding) o[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) o[0];
        this.mboundView0
                .setTag(null);
        setContainedBinding(stateHolder);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; executeBindings forwards to the included binding on
                // every pass regardless.
                mDirtyFlags = 0x2L;
        }
        stateHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding's own bits or the included binding report pending
        // work.
        if (stateHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _o,int fieldId) {
        // Only local field 0, the included binding, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentListEmptyState((IncludedLayoutBinding) _o, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentListEmptyState(IncludedLayoutBinding ItemRootBinding, int fieldId) {
        // A referral change sets 0x1 and returns true so a rebind is scheduled.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read because this class assigns no bound value to any
        // view; only the included binding has work to do.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(stateHolder);
    }

}
