/*
 * Concrete data binding for a creation screen that binds only a demand creation response. Changes
 * to it, or to the observed included layout, set bits in mDirtyFlags and request a rebind.
 * executeBindings then sets the TAT info text on titleText and shows or hides that view, and
 * afterwards runs the nested toolbar binding. The construction order mirrors the larger demand
 * screen binding: map views, pass them to the parent, clear tags, and invalidate everything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.webase.R;
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse;
import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
import app.binding.views.IncludedLayoutBinding;

public class FragmentElveZoCreationBinding extends QuareVexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A 7-slot bindings array. The root, slot 0, includes sticky_button_referral at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,new String[]{"sticky_button_referral"},new int[]{2},new int[]{R.layout.sticky_button_referral});
        sViewsWithIds = new SparseIntArray();
        // Views without expressions get fixed slots 3 to 6 so the constructor can fetch them.
        sViewsWithIds.put(com.tortetec.wequote.R.id.svMain,3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewAddress,4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewVehicleDate,5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewSpecialRequest,6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit layout: 0x1 is the included layout, 0x2 is demandCreation and 0x4 is the full rebind
     * bit. It starts all set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentElveZoCreationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only BR.all counts. Returning true tells the base class that the included layout changed.
     */
    private boolean onStickyButtonChanged(IncludedLayoutBinding StickyButton, int fieldId) {
        if (fieldId == BR.all) {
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
                // 0x4 falls inside mask 6, so a full rebind always recomputes the title.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work when local bits are set or when the nested toolbar binding still has
        // pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStickyButtonChanged((IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.demandCreation is recognised. Any other id returns false without storing
        // anything.
        boolean variableSet = true;
        if (BR.demandCreation == variableId) {
            setDemandCreation((com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemandCreation(@Nullable DemandCreationResponse DemandCreation) {
        // Each call marks bit 0x2 and schedules a rebind, even when the same object is passed
        // again.
        this.mDemandCreation = DemandCreation;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.demandCreation);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs mid-pass mark bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse demandCreation = this.mDemandCreation;
        int demandCreationDemandTatInfoVisibility = 0;
        java.lang.String demandCreationDemandTatInfo = null;
        // Mask 6 is 0x2 or 0x4, meaning demandCreation changed or a full rebind is due. For
        // example, a null demandCreation gives null TAT info, so titleText gets null text and
        // GONE.
        if ((dirtyFlags & 6) != 0) {
            if (demandCreation != null) {
                demandCreationDemandTatInfo = demandCreation.getDemandTatInfo();
            }
            boolean demandCreationDemandTatInfoJavaLangObjectNull = (demandCreationDemandTatInfo) == (null);
            if((dirtyFlags & 6) != 0) {
                if(demandCreationDemandTatInfoJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            demandCreationDemandTatInfoVisibility = ((demandCreationDemandTatInfoJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 6) != 0) {
            // Text and visibility are set together, so a hidden title never keeps stale text.
            TextBindingAdapter.setText(this.titleText, demandCreationDemandTatInfo);
            this.titleText.setVisibility(demandCreationDemandTatInfoVisibility);
        }
        // The nested binding runs after the title on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * The array indices must agree with mapBindings and with the parent constructor's parameter
     * order. The 1 is the single observed local field.
     */
    private FragmentElveZoCreationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            , (IncludedLayoutBinding) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (com.tortetec.style.customUi.WeTextView) bindings[1]
            , (com.tortetec.wequote.ui.view.ViewAddressList) bindings[4]
            , (com.tortetec.wequote.feature.specialRequest.ui.view.ViewSpecialRequest) bindings[6]
            , (com.tortetec.wequote.ui.view.ViewVehicleDate) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included binding a child of this one so that it is executed and cleaned up
        // with it.
        setContainedBinding(toolbar);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass binds the title from the full rebind bit.
        invalidateAll();
    }
}
