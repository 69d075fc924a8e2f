/*
 * Binds a bottom-sheet layout whose title and subtitle texts come from a CancellationResponse, its
 * only data variable. Calling setCancellationResponse, or setVariable with BR.data, stores the
 * response, sets bit 0 of mDirtyFlags and asks for a rebind; invalidateAll sets bit 1 instead. On
 * the next pass, executeBindings snapshots and clears the flags under the lock, reads heading and
 * body from the stored response, and writes them through TextBindingAdapter.
 */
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
public class BottomSheetDemandCancelInfoBinding extends CancelConfirmBinding
{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public BottomSheetDemandCancelInfoBinding(DataBindingComponent bindingComponent, View root)
    {
        // Five slots: 0 is the root, 1 and 2 are the two text views found by their binding tags,
        // and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomSheetDemandCancelInfoBinding(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[4], (LinearLayoutCompat)bindings[3], (MaterialTextView)bindings[2], (MaterialTextView)bindings[1]);
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        // The two text views were found by their binding tags, so those tags are cleared once the
        // views are mapped.
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            // Snapshot and reset happen together under the lock, so a flag set during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CancellationResponse cancellationresponse = cancellationResponse;
        // Mask 3 covers both bits. After the constructor the flags are 2, and 2 & 3 = 2, so the
        // texts are set even before setCancellationResponse. After setCancellationResponse alone the flags are 1, and 1 & 3 = 1.
        long dataDirtyFlags = 3L & dirtyFlags;
        String heading = null;
        String body = null;
        // A null response still reaches the writes below, with null heading and body.
        if(dataDirtyFlags != 0L && cancellationresponse != null)
        {
            heading = cancellationresponse.getHeading();
            body = cancellationresponse.getBody();
        }
        if(dataDirtyFlags != 0L)
        {
            TextBindingAdapter.setText(titleText, heading);
            TextBindingAdapter.setText(subtitleText, body);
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
        boolean variableSet;
        variableSet = true;
        // Any other id returns false, so the caller knows the variable is not handled here. A
        // non-null value of the wrong type throws ClassCastException at the cast.
        if(BR.data == variableId)
        {
            setCancellationResponse((CancellationResponse)variable);
            variableSet = true;
            return variableSet;
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCancellationResponse(CancellationResponse cancellationresponse)
    {
        // The field is stored before the flag is raised, so the next executeBindings reads this
        // value.
        cancellationResponse = cancellationresponse;
        synchronized(this)
        {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        // Notifies observers of this binding's data property, then schedules the rebind.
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
