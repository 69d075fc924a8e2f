/*
 * Binds a bottom sheet that shows one contact entry: an icon, three HTML-formatted text lines and
 * a button label, all read from a single data object. setCallUsInfo, reached directly or through
 * setVariable with BR.data, stores the object, sets bit 0 of mDirtyFlags and requests a rebind;
 * invalidateAll sets bit 1 instead. executeBindings snapshots and clears the flags and pulls five
 * strings from the object. It turns three of them into Spanned text through
 * StatusViewHelper.fromHtml and writes every view in one block.
 */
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

    public BsCallDriverBinding(DataBindingComponent bindingComponent, View root)
    {
        // Thirteen slots: 0 is the root, 1 to 5 are the bound views located by binding tags, and 6
        // to 12 are the ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BsCallDriverBinding(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        super(bindingComponent, root, 0, (WeButton)bindings[5], (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[12], (ConstraintLayout)bindings[7], (AppCompatImageView)bindings[6], (MaterialCardView)bindings[9], (AppCompatImageView)bindings[1], (LinearLayoutCompat)bindings[11], (View)bindings[8], (WeTextView)bindings[4], (WeTextView)bindings[2], (WeTextView)bindings[3]);
        mDirtyFlags = -1L;
        // Views found by binding tags have those tags cleared after mapping, and the root's tag is
        // cleared as well.
        actionButton.setTag(null);
        callImage.setTag(null);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        nameText.setTag(null);
        numberText.setTag(null);
        timeText.setTag(null);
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
            // Reading and zeroing the flags under one lock keeps any flag set mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DialogResponse dialogResponse = callUsInfo;
        // Bit 0 comes from setCallUsInfo and bit 1 from invalidateAll. Either one rebinds all five
        // views, e.g. 1 & 3 = 1 and 2 & 3 = 2.
        long dataDirtyFlags = dirtyFlags & 3L;
        String text = null;
        String icon;
        Spanned descriptionHtml;
        Spanned valueHtml;
        Spanned titleHtml;
        if(dataDirtyFlags != 0L)
        {
            String buttonText;
            String description;
            String value;
            // A null object leaves all five values null; fromHtml and the writes below still run
            // with nulls.
            if(dialogResponse != null)
            {
                text = dialogResponse.getTitle();
                buttonText = dialogResponse.getButtonText();
                description = dialogResponse.getDescription();
                value = dialogResponse.getValue();
                icon = dialogResponse.getIcon();
            } else
            {
                buttonText = null;
                description = null;
                icon = null;
                value = null;
            }
            // Only the title, description and value are parsed as HTML; the button text and the
            // icon are passed on as plain strings.
            titleHtml = StatusViewHelper.fromHtml(text);
            descriptionHtml = StatusViewHelper.fromHtml(description);
            valueHtml = StatusViewHelper.fromHtml(value);
            // From here text holds the button text, not the title.
            text = buttonText;
        } else
        {
            // With neither bit set, nothing is computed and the guarded block below writes no
            // view.
            titleHtml = null;
            descriptionHtml = null;
            icon = null;
            valueHtml = null;
        }
        // Data is paired with views as follows: the value goes to nameText, the title to
        // numberText and the description to timeText. The icon string is loaded into callImage
        // through AppUtils.loadImageFromBase.
        if(dataDirtyFlags != 0L)
        {
            TextBindingAdapter.setText(actionButton, text);
            AppUtils.loadImageFromBase(callImage, icon);
            TextBindingAdapter.setText(nameText, valueHtml);
            TextBindingAdapter.setText(numberText, titleHtml);
            TextBindingAdapter.setText(timeText, descriptionHtml);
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
        // Only BR.data is handled. A non-null value that is not a CallUsInfo throws
        // ClassCastException at the cast.
        if(BR.data == variableId)
        {
            setCallUsInfo((CallUsInfo)variable);
            variableSet = true;
            return variableSet;
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallUsInfo(CallUsInfo callusinfo)
    {
        // Stored before the flag is raised, so the rebind it requests reads the new object.
        callUsInfo = callusinfo;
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
        sViewsWithIds.put(R.id.crossBtn, 6);
        sViewsWithIds.put(R.id.clContainer, 7);
        sViewsWithIds.put(R.id.mainRoundedView, 8);
        sViewsWithIds.put(R.id.cvVehicleAssigned, 9);
        sViewsWithIds.put(R.id.clBody, 10);
        sViewsWithIds.put(R.id.llOtp, 11);
        sViewsWithIds.put(R.id.clButton, 12);
    }
}
