/*
 * Binds a ConstraintLayout-rooted layout of twenty-four id-tagged views, including location texts,
 * a vehicle details view, price texts and two buttons, without any data variables. The constructor
 * resolves the views into a 25-slot array, passes them to the parent in the parent's own parameter
 * order, and schedules a first pass. mDirtyFlags is the only state. It is all ones from
 * construction, becomes 1 on invalidateAll, and returns to 0 in executeBindings, which writes no
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.justCheckingPrice.ui.view.ViewVehicleDetails;

public class FragmentEstimatedPriceBinding2 extends FragmentEstimatedPriceBinding
{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public FragmentEstimatedPriceBinding2(DataBindingComponent bindingComponent, View root)
    {
        // 25 slots: 0 is the root, and 1 to 24 come from sViewsWithIds, one per id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentEstimatedPriceBinding2(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // Arguments follow the parent's parameter order, not slot order: brPrice from slot 16
        // comes first, then btnBackToHome (23) and btnBookNow (24). Each cast must match the slot
        // fixed in the static block, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (Barrier)bindings[16], (MaterialButton)bindings[23], (MaterialButton)bindings[24], (ConstraintLayout)bindings[22], (Guideline)bindings[3], (Guideline)bindings[2], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[6], (View)bindings[21], (Space)bindings[19], (View)bindings[8], (ScrollView)bindings[1], (MaterialTextView)bindings[5], (MaterialTextView)bindings[10], (MaterialTextView)bindings[20], (MaterialTextView)bindings[15], (MaterialTextView)bindings[7], (MaterialTextView)bindings[14], (MaterialTextView)bindings[17], (MaterialTextView)bindings[13], (MaterialTextView)bindings[4], (View)bindings[12], (View)bindings[18], (ViewVehicleDetails)bindings[11]);
        // With all bits set, hasPendingBindings is true until the first executeBindings.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 0 is the only flag; executeBindings clears it and writes no view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Zero observed fields were declared to the parent, so no field change applies here.
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            mDirtyFlags = 0L;
        }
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return true;
    }

    static 
    {
        // Every view here is reached by id. Only the root's tag is cleared in the constructor, so
        // no child is found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svMain, 1);
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.guidelineEnd, 3);
        sViewsWithIds.put(R.id.tvVehicleType, 4);
        sViewsWithIds.put(R.id.tvAddressEdit, 5);
        sViewsWithIds.put(R.id.ivStart, 6);
        sViewsWithIds.put(R.id.tvStartLocation, 7);
        sViewsWithIds.put(R.id.startToEndView, 8);
        sViewsWithIds.put(R.id.ivEnd, 9);
        sViewsWithIds.put(R.id.tvEndLocation, 10);
        sViewsWithIds.put(R.id.viewVehicleDetails, 11);
        sViewsWithIds.put(R.id.viewEstimatedPrice, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvSubtitle, 14);
        sViewsWithIds.put(R.id.tvNoPriceFound, 15);
        sViewsWithIds.put(R.id.brPrice, 16);
        sViewsWithIds.put(R.id.tvTentativePrice, 17);
        sViewsWithIds.put(R.id.viewSpace, 18);
        sViewsWithIds.put(R.id.space, 19);
        sViewsWithIds.put(R.id.tvHelp, 20);
        sViewsWithIds.put(R.id.shadowView, 21);
        sViewsWithIds.put(R.id.clStickyButton, 22);
        sViewsWithIds.put(R.id.btnBackToHome, 23);
        sViewsWithIds.put(R.id.btnBookNow, 24);
    }
}
