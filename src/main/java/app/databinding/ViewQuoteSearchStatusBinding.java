/*
 * Fills the quote search status card from a QuoteSearchData: title, description and action go to
 * the three text views, and the status picks the icon. setViewData stores the data, sets dirty bit
 * 0x1 and schedules a rebind; invalidateAll sets bit 0x2. On the next bind, executeBindings takes
 * and clears the flags under the lock, reads the data once, and writes all four views when either
 * bit is set. A status equal to PRICE_FOUND shows the found-quote icon; any other status, or no
 * data, shows the timer icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.R;

import adapters.ImageViewBindingAdapter;
import adapters.TextBindingAdapter;
import app.userconfig.QuoteSearchData;

public class ViewQuoteSearchStatusBinding extends QuoteStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewQuoteSearchStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0 and the four bound views in 1 to 4, all found through their
        // binding tags, so no id table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewQuoteSearchStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so data changes arrive only through
        // setViewData.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Each bound view's mapping tag is cleared once the view has been captured.
        this.statusIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the view data; setViewData passes the same id to notifyPropertyChanged.
        if (6 == variableId) {
            setViewData((QuoteSearchData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable QuoteSearchData ViewData) {
        this.mViewData = ViewData;
        // Setting the bit under the lock keeps it from being lost while executeBindings copies and
        // clears the flags on another thread.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind only schedules the bind, so several setViewData calls before the next
        // frame collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one step means a change flagged after this point starts a
            // new bind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewDataAction = null;
        String viewDataTitle = null;
        boolean viewDataIsStatusPRICEFOUND = false;
        int javaLangStringViewDataStatusPRICEFOUNDViewIWLbindingBinding1 = 0;
        Drawable viewIWLbindingBinding1Drawable = null;
        String viewDataStatus = null;
        QuoteSearchData viewData = mViewData;
        String viewDataDescription = null;


        // Mask 3 covers both the data bit 0x1 and the full-refresh bit 0x2.
        long viewDataDirty = dirtyFlags & 3L;
        if (viewDataDirty != 0L) {


                // With null data all strings stay null, so the texts are cleared and the status
                // check below falls through to the timer icon.
                if (viewData != null) {
                    // read viewData.title
                    viewDataTitle = viewData.getTitle();
                    // read viewData.status
                    viewDataStatus = viewData.getStatus();
                    // read viewData.description
                    viewDataDescription = viewData.getDescription();
                    // read viewData.action
                viewDataAction = viewData.getAction();

                }


                // A null status counts as not found instead of throwing.
                if (viewDataStatus != null) {
                // read viewData.status.equals("PRICE_FOUND")
                viewDataIsStatusPRICEFOUND = viewDataStatus.equals("PRICE_FOUND");
            }

                if (viewDataDirty != 0L) {
            // Records in the local copy which icon branch was taken; nothing below reads bits 4 or
            // 8.
            dirtyFlags |= viewDataIsStatusPRICEFOUND ? 8L  : 4L ;
}


            // read viewData.status.equals("PRICE_FOUND") ? @drawable/ic_quote_found : @drawable/ic_timer_fill
                if (viewDataIsStatusPRICEFOUND) {
                // Example: status "PRICE_FOUND" selects ic_quote_found, while "PENDING" or null
                // selects ic_timer_fill; the match is exact and case-sensitive.
                javaLangStringViewDataStatusPRICEFOUNDViewIWLbindingBinding1 = R.drawable.ic_quote_found;
            }
            else {
                javaLangStringViewDataStatusPRICEFOUNDViewIWLbindingBinding1 = R.drawable.ic_timer_fill;
            }
        // The drawable is loaded again from the root view's context on every bind that touches the
        // data.
        viewIWLbindingBinding1Drawable = ContextCompat.getDrawable(getRoot().getContext(), javaLangStringViewDataStatusPRICEFOUNDViewIWLbindingBinding1);


        }

        if ((dirtyFlags & 3L) != 0L) {
            // All four setters run together, so any data change rewrites every view even if only
            // one field differs.
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, viewIWLbindingBinding1Drawable);
            TextBindingAdapter.setText(this.titleText, viewDataTitle);
            TextBindingAdapter.setText(this.subtitleText, viewDataDescription);
            TextBindingAdapter.setText(this.detailText, viewDataAction);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
