package app.databinding2;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.webase.customDialog.DialogResponse;
import com.tortetec.webase.response.model.CallUsInfo;
import com.tortetec.wequote.R;
import com.tortetec.consigner.BR;
import uikit.StatusViewHelper;
import adapters.TextBindingAdapter;
/**
 * setCallUsInfo stores a CallUsInfo in callUsInfo, and executeBindings reads that field as a
 * DialogResponse.
 */
public class BsCallDriverBinding extends BsCallDriverBinding2
{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public BsCallDriverBinding(DataBindingComponent databindingcomponent, View view)
    {
        // 13 slots: the root at 0, the five expression-bound views at 1 to 5 and seven ids at 6 to
        // 12.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 13, sIncludes, sViewsWithIds));
    }

    private BsCallDriverBinding(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        super(databindingcomponent, view, 0, (WeButton)aobj[5], (ConstraintLayout)aobj[10], (ConstraintLayout)aobj[12], (ConstraintLayout)aobj[7], (AppCompatImageView)aobj[6], (MaterialCardView)aobj[9], (AppCompatImageView)aobj[1], (LinearLayoutCompat)aobj[11], (View)aobj[8], (WeTextView)aobj[4], (WeTextView)aobj[2], (WeTextView)aobj[3]);
        // All bits stay set until invalidateAll below replaces them with 2.
        mDirtyFlags = -1L;
        actionButton.setTag(null);
        callImage.setTag(null);
        mboundView0 = (ConstraintLayout)aobj[0];
        mboundView0.setTag(null);
        nameText.setTag(null);
        numberText.setTag(null);
        timeText.setTag(null);
        setRootTag(view);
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
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long l;
        synchronized(this)
        {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DialogResponse dialogresponse = callUsInfo;
        // Bit 0 comes from setCallUsInfo and bit 1 from invalidateAll. Either one rebinds all five
        // views, e.g. 1 & 3 = 1 and 2 & 3 = 2.
        long l1 = l & 3L;
        String s = null;
        String s1;
        Spanned spanned;
        Spanned spanned1;
        Spanned spanned2;
        if(l1 != 0L)
        {
            String s2;
            String s3;
            String s4;
            // With a null response every value stays null, and the views are still updated with
            // those values.
            if(dialogresponse != null)
            {
                s = dialogresponse.getTitle();
                s2 = dialogresponse.getButtonText();
                s3 = dialogresponse.getDescription();
                s4 = dialogresponse.getValue();
                s1 = dialogresponse.getIcon();
            } else
            {
                s2 = null;
                s3 = null;
                s1 = null;
                s4 = null;
            }
            // Title, description and value become Spanned text. The button text and the icon stay
            // plain strings.
            spanned2 = StatusViewHelper.fromHtml(s);
            spanned = StatusViewHelper.fromHtml(s3);
            spanned1 = StatusViewHelper.fromHtml(s4);
            // From here s holds the button text, not the title.
            s = s2;
        } else
        {
            spanned2 = null;
            spanned = null;
            s1 = null;
            spanned1 = null;
        }
        if(l1 != 0L)
        {
            TextBindingAdapter.setText(actionButton, s);
            // The icon string goes to AppUtils.loadImageFromBase unchanged.
            AppUtils.loadImageFromBase(callImage, s1);
            TextBindingAdapter.setText(nameText, spanned1);
            TextBindingAdapter.setText(numberText, spanned2);
            TextBindingAdapter.setText(timeText, spanned);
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
        // Only data is accepted. Any other id returns false.
        if(BR.data == i)
        {
            setCallUsInfo((CallUsInfo)obj);
            flag = true;
            return flag;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setCallUsInfo(CallUsInfo callusinfo)
    {
        callUsInfo = callusinfo;
        synchronized(this)
        {
            // The read-modify-write happens under the lock, so this bit survives a concurrent
            // clear in executeBindings.
            mDirtyFlags = 1L | mDirtyFlags;
        }
        // Observers of this binding's data property hear the change. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crossBtn, 6);
        sViewsWithIds.put(R.id.clContainer, 7);
        sViewsWithIds.put(R.id.mainRoundedView, 8);
        sViewsWithIds.put(R.id.cvVehicleAssigned, 9);
        sViewsWithIds.put(R.id.clBody, 10);
        sViewsWithIds.put(R.id.llOtp, 11);
        sViewsWithIds.put(R.id.clButton, 12);
    }
}
