/*
 * Binds a ConstraintLayout-rooted layout of ten id-tagged views plus one included sticky-button
 * layout, and has no data variables of its own. The constructor maps the inflated tree into a
 * twelve-slot array, hands the slots to the parent, registers the included binding as contained
 * and schedules a first pass. All binding state lives in mDirtyFlags: bit 0 marks a viewModel
 * change reported by the included layout, and bit 1 marks a full invalidate. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each forward to the included binding, so
 * both trees rebind together and share one lifecycle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.views.IncludedLayoutBinding;
import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.R;
import com.tortetec.consigner.BR;
public class ActivityAddUserGstBinding2 extends ActivityAddUserGstBinding
{

    /**
     * Describes the include at slot 1 of the root, so mapBindings creates a nested binding there
     * instead of a plain view.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll then narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ActivityAddUserGstBinding2(DataBindingComponent bindingComponent, View root)
    {
        // Twelve slots: 0 is the root, 1 is the included layout, and 2 through 11 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAddUserGstBinding2(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // The 1 reserves one observed field slot, index 0, which onFieldChange routes to
        // onFlagChanged. Each cast must match the slot fixed in the static block; for example,
        // slot 7 is etGstNumber.
        super(bindingComponent, root, 1, (WeEditText)bindings[7], (Guideline)bindings[3], (Guideline)bindings[2], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[4], (WeTextView)bindings[6], (LinearLayoutCompat)bindings[11], (IncludedLayoutBinding)bindings[1], (AppCompatTextView)bindings[9], (WeTextView)bindings[5], (View)bindings[10]);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests run through this parent.
        setContainedBinding(stickyBtn);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onFlagChanged(IncludedLayoutBinding includedLayoutBinding, int fieldId)
    {
        // Only a viewModel change counts. Any other field id returns false, so no rebind follows.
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
            // Assigns rather than ORs, which drops bit 0; a full rebind covers that case anyway.
            mDirtyFlags = 2L;
        }
        // Invalidates the included layout too, so it rebinds in the same pass.
        stickyBtn.invalidateAll();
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
        stickyBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            mDirtyFlags = 0L;
        }
        // No view here is bound from data, so the only work in a pass is running the included
        // binding's pending updates.
        ViewDataBinding.executeBindingsOn(stickyBtn);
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
        // Pending work in the included layout counts as pending for this binding.
        if(stickyBtn.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // No variable is stored here, and every id reports true.
        return true;
    }

    static 
    {
        // Twelve matches the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {
            "sticky_button_referral"
        }, new int[] {
            1
        }, new int[] {
            R.layout.sticky_button_referral
        });
        sViewsWithIds = new SparseIntArray();
        // The layout resource comes from one R class and these view ids from another; each id maps
        // to its fixed slot.
        sViewsWithIds.put(com.tortetec.wequote.R.id.glStart, 2);
        sViewsWithIds.put(com.tortetec.wequote.R.id.glEnd, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.ivCross, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvHeading, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.lblGst, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.etGstNumber, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.ivClear, 8);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvError, 9);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewGst, 10);
        sViewsWithIds.put(com.tortetec.wequote.R.id.llGstItem, 11);
    }
}
