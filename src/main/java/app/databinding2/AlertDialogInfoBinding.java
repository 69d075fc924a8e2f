package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.wequote.R;

/**
 * Binds a card with three views found by id and no variables, so a rebind only clears flags.
 */
public class AlertDialogInfoBinding extends DialogInvalidAddressBinding
{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final MaterialCardView mboundView0;

    public AlertDialogInfoBinding(DataBindingComponent databindingcomponent, View view)
    {
        // 4 slots: the root card at 0 plus the three ids from the static block.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AlertDialogInfoBinding(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        // 0 observed fields, so onFieldChange always returns false.
        super(databindingcomponent, view, 0, (WeButton)aobj[3], (MaterialTextView)aobj[1], (MaterialTextView)aobj[2]);
        mDirtyFlags = -1L;
        mboundView0 = (MaterialCardView)aobj[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 0 is the only flag. executeBindings sets no view and only clears it.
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
}
