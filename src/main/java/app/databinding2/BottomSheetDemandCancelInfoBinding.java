package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationResponse;
import com.tortetec.consigner.BR;
import adapters.TextBindingAdapter;
/**
 * The only variable is data, a CancellationResponse. Its heading and body fill two text views.
 */
public class BottomSheetDemandCancelInfoBinding extends CancelConfirmBinding
{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public BottomSheetDemandCancelInfoBinding(DataBindingComponent databindingcomponent, View view)
    {
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 5, sIncludes, sViewsWithIds));
    }

    private BottomSheetDemandCancelInfoBinding(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        super(databindingcomponent, view, 0, (AppCompatImageView)aobj[4], (LinearLayoutCompat)aobj[3], (MaterialTextView)aobj[2], (MaterialTextView)aobj[1]);
        // All bits stay set until invalidateAll below replaces them with 2.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)aobj[0];
        mboundView0.setTag(null);
        // Views filled by expressions carry a layout tag that mapBindings reads. Once they are
        // mapped, the tag is cleared.
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 1 means a full rebind and bit 0 means a new data value.
            mDirtyFlags = 2L;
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
        long l1;
        synchronized(this)
        {
            l1 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CancellationResponse cancellationresponse = cancellationResponse;
        // Mask 3 covers both bits. After the constructor the flags are 2, and 2 & 3 = 2, so the
        // texts are set even before setCancellationResponse. After setCancellationResponse alone the flags are 1, and 1 & 3 = 1.
        long l2 = 3L & l1;
        String s = null;
        String s1 = null;
        // With a null response both strings stay null, and the text views are still set, to null.
        if(l2 != 0L && cancellationresponse != null)
        {
            String s2 = cancellationresponse.getHeading();
            s1 = cancellationresponse.getBody();
            s = s2;
        }
        if(l2 != 0L)
        {
            TextBindingAdapter.setText(titleText, s);
            TextBindingAdapter.setText(subtitleText, s1);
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
        boolean flag;
        flag = true;
        // Any id other than data is refused with false.
        if(BR.data == i)
        {
            setCancellationResponse((CancellationResponse)obj);
            flag = true;
            return flag;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setCancellationResponse(CancellationResponse cancellationresponse)
    {
        cancellationResponse = cancellationresponse;
        // The read-modify-write happens under the lock, so a bit set here is not lost to
        // executeBindings clearing the flags at the same time.
        synchronized(this)
        {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 3);
        sViewsWithIds.put(R.id.ivRemove, 4);
    }
}
