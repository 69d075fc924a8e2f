/*
 * Binds a ConstraintLayout-rooted layout of eleven id-tagged views plus one included sticky-button
 * layout, with no data variables of its own. The constructor maps a thirteen-slot array, passes
 * slot 1 to the parent as binder, links that included binding as contained, and schedules a first
 * pass. mDirtyFlags uses bit 0 for a viewModel change reported by the included layout and bit 1
 * for a full invalidate. Rebinding, pending checks, invalidation and the lifecycle owner are all
 * forwarded to binder, so the included layout follows this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.IncludedLayoutBinding;
import app.binding.views.NdcBindingHelper;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.R;
import com.tortetec.wequote.feature.ndc.ui.view.ViewExpressDelivery;
import com.tortetec.wequote.feature.ndc.ui.view.ViewMaterialType;
import com.tortetec.wequote.feature.ndc.ui.view.ViewMaterialWeight;
import com.tortetec.wequote.feature.ndc.ui.view.ViewSmallPickup;
import com.tortetec.wequote.feature.ndc.ui.view.ViewSuggestedTruck;
import com.tortetec.wequote.feature.ndc.ui.view.ViewTruckHeight;
import com.tortetec.wequote.feature.ndc.ui.view.ViewTruckLength;
import com.tortetec.wequote.feature.ndc.ui.view.ViewTruckType;
import com.tortetec.consigner.BR;
public class FragmentVehicleRequirementBinding extends VehicleRequirementBinding
{

    /**
     * Marks slot 1 of the root as an include of the sticky-button layout, so a nested binding
     * fills that slot.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public FragmentVehicleRequirementBinding(DataBindingComponent bindingComponent, View root)
    {
        // Thirteen slots: 0 is the root, 1 is the include, and 2 to 12 are the ids below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentVehicleRequirementBinding(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // The 1 reserves observed slot 0, which onFieldChange hands to onFlagChanged; slot 1 is
        // cast to NdcBindingHelper and becomes binder.
        super(bindingComponent, root, 1, (RecyclerView)bindings[11], (NdcBindingHelper)bindings[1], (ScrollView)bindings[2], (WeTextView)bindings[10], (ViewExpressDelivery)bindings[12], (ViewMaterialType)bindings[3], (ViewMaterialWeight)bindings[6], (ViewSmallPickup)bindings[8], (ViewSuggestedTruck)bindings[4], (ViewTruckHeight)bindings[9], (ViewTruckLength)bindings[7], (ViewTruckType)bindings[5]);
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        // Links binder to this binding, so its rebind requests go through this parent.
        setContainedBinding(binder);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onFlagChanged(IncludedLayoutBinding includedLayoutBinding, int fieldId)
    {
        // Only a viewModel change raises bit 0 and reports true; other field ids return false.
        if(fieldId == BR.viewModel)
        {
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // The assignment wipes bit 0, which the full rebind covers.
            mDirtyFlags = 2L;
        }
        // Invalidates binder too, so both trees rebind together.
        binder.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch(localFieldId)
        {
        default:
            return false;

        case 0:
            return onFlagChanged((IncludedLayoutBinding)object, fieldId);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        binder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            mDirtyFlags = 0L;
        }
        // Nothing here is bound from data, so a pass only clears the flags and flushes binder's
        // pending work.
        ViewDataBinding.executeBindingsOn(binder);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
            {
                return true;
            }
        }
        // Pending work in binder counts as pending for this binding as well.
        if(binder.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return true;
    }

    static 
    {
        // 13 matches the slot count given to mapBindings. The layout reference and the view ids
        // come from two different R classes.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {
            "sticky_button_referral"
        }, new int[] {
            1
        }, new int[] {
            R.layout.sticky_button_referral
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.svRequirement, 2);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewMaterialType, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewSuggestedTruck, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewTruckType, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewMaterialWeight, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewTruckLength, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewSmallPickup, 8);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewTruckHeight, 9);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvSpecialLabel, 10);
        sViewsWithIds.put(com.tortetec.wequote.R.id.rvSpecialRequest, 11);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewExpressDelivery, 12);
    }
}
