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

/**
 * Holds 24 views found by id and binds no variables, so executeBindings only clears flags.
 */
public class FragmentEstimatedPriceBinding2 extends FragmentEstimatedPriceBinding
{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public FragmentEstimatedPriceBinding2(DataBindingComponent databindingcomponent, View view)
    {
        // 25 slots: the root at 0 and the ids at 1 to 24, as listed in the static block.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 25, sIncludes, sViewsWithIds));
    }

    private FragmentEstimatedPriceBinding2(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        // The casts follow the base constructor's parameter order, not slot order. Each index must
        // match the slot the static block gives that view. For example, brPrice is slot 16 and is
        // passed first.
        super(databindingcomponent, view, 0, (Barrier)aobj[16], (MaterialButton)aobj[23], (MaterialButton)aobj[24], (ConstraintLayout)aobj[22], (Guideline)aobj[3], (Guideline)aobj[2], (AppCompatImageView)aobj[9], (AppCompatImageView)aobj[6], (View)aobj[21], (Space)aobj[19], (View)aobj[8], (ScrollView)aobj[1], (MaterialTextView)aobj[5], (MaterialTextView)aobj[10], (MaterialTextView)aobj[20], (MaterialTextView)aobj[15], (MaterialTextView)aobj[7], (MaterialTextView)aobj[14], (MaterialTextView)aobj[17], (MaterialTextView)aobj[13], (MaterialTextView)aobj[4], (View)aobj[12], (View)aobj[18], (ViewVehicleDetails)aobj[11]);
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)aobj[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Single bit. It is never read, and only marks the binding as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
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
    public boolean setVariable(int i, Object obj)
    {
        return true;
    }

    static 
    {
        // These slot numbers are the indexes in the constructor casts. Changing one means changing
        // the matching cast.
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
