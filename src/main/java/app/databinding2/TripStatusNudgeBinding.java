/*
 * Shows a trip-status nudge built from a FeedbackTripStatusNudgeInfo value, with an icon, a title,
 * an optional subtitle and a group whose visibility follows the info. Setting the info marks bit
 * 0x1, invalidateAll marks 0x2, and either bit makes executeBindings recompute every view. When
 * the info is null, the group and subtitle are hidden. When it is present, the group shows, and
 * the subtitle shows only if the info's sub info is non-null. Flags are read and cleared under
 * this object's lock before any view work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
import com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudgeInfo;
import com.tortetec.wequote.R;
import com.tortetec.webase.AppUtils;

public class TripStatusNudgeBinding extends ItemDemandRatingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 5 to 7. Slots 1 to 4 hold views the layout binds through
        // expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tripStatusLine, 5);
        sViewsWithIds.put(R.id.tvRateEx2, 6);
        sViewsWithIds.put(R.id.demand_rating_bar, 7);
    }


    private long mDirtyFlags = -1L;

    public TripStatusNudgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TripStatusNudgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. Slot 0 is passed as the root layout, and the
        // group, icon, title and subtitle come from slots 4, 1, 2 and 3.
        super(bindingComponent, root, 0
                , (android.widget.RatingBar) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[5]
                , (com.tortetec.style.customUi.WeTextView) bindings[2]
                , (com.tortetec.style.customUi.WeTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        // Only views that carry binding expressions, plus the root, have their tags cleared here.
        this.rootLayout.setTag(null);
        this.nudgeGroup.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks that everything needs binding. It is kept apart from 0x1, which
            // setFeedbackTripStatusNudgeInfo uses.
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
    protected boolean onFieldChange(int localFieldId, Object variable , int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the nudge-info id is handled. Any other id returns false.
        if (BR.feedbackTripStatusNudgeInfo == variableId) {
            setFeedbackTripStatusNudgeInfo((com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudgeInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value and marks bit 0x1 under the lock. It then notifies observers of the
     * property and schedules a rebind, so the views refresh on the next pass.
     */
    @Override
    public void setFeedbackTripStatusNudgeInfo(com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudgeInfo FeedbackTripStatusNudgeInfo) {
        this.mFeedbackTripStatusNudgeInfo = FeedbackTripStatusNudgeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedbackTripStatusNudgeInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them inside the lock. Changes made during view
        // work are then kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackTripStatusNudgeInfo feedbackTripStatusNudgeInfo = this.mFeedbackTripStatusNudgeInfo;

        String feedbackTripStatusNudgeInfoIconType = null;
        String feedbackTripStatusNudgeInfoGetInfo = null;
        String feedbackTripStatusNudgeInfoGetSubInfo = null;
        boolean feedbackTripStatusNudgeInfoNotNull = false;
        boolean feedbackTripStatusNudgeInfoIsNull = false;
        boolean subInfoShown = false;
        int nudgeGroupVisibility = 0;
        int subtitleVisibility = 0;
        // Mask 0x3 covers both the set-info bit and the invalidate-all bit, so either one causes a
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null info, the icon type, info and sub info all stay null and are passed to the
            // views as null.
            if (feedbackTripStatusNudgeInfo != null) {
                feedbackTripStatusNudgeInfoIconType = feedbackTripStatusNudgeInfo.getIconType();
                feedbackTripStatusNudgeInfoGetSubInfo = feedbackTripStatusNudgeInfo.getSubInfo();
                feedbackTripStatusNudgeInfoGetInfo = feedbackTripStatusNudgeInfo.getInfo();
            }

            feedbackTripStatusNudgeInfoNotNull = (feedbackTripStatusNudgeInfo) != (null);
            feedbackTripStatusNudgeInfoIsNull = (feedbackTripStatusNudgeInfo) == (null);

            // Records which null branch was taken in bits 0x80 and 0x40. Only 0x80 is read later,
            // to decide whether to inspect the sub info.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackTripStatusNudgeInfoNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Records the same choice a second time, in bits 0x8 and 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackTripStatusNudgeInfoIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: a non-null info shows the group (VISIBLE); a null info hides it (GONE).
            nudgeGroupVisibility = ((feedbackTripStatusNudgeInfoIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // the sub info only counts when the nudge info itself is set
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: info present with sub info "x" gives true, and info present with null sub
            // info gives false.
            subInfoShown = feedbackTripStatusNudgeInfoGetSubInfo != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Forces false whenever the info is null, because then the 0x80 step above was
            // skipped.
            if (!feedbackTripStatusNudgeInfoNotNull) {
                subInfoShown = false;
            }
            // Records the subtitle outcome in bits 0x20 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(subInfoShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: info present with null sub info gives GONE, even though the group itself is
            // VISIBLE.
            subtitleVisibility = ((subInfoShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only when one of the two triggering bits was set. The icon, title and
        // subtitle text are always set together with both visibilities.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nudgeGroup.setVisibility(nudgeGroupVisibility);
            AppUtils.loadImage(this.icon, feedbackTripStatusNudgeInfoIconType);
            TextBindingAdapter.setText(this.title, feedbackTripStatusNudgeInfoGetInfo);
            this.subtitle.setVisibility(subtitleVisibility);
            TextBindingAdapter.setText(this.subtitle, feedbackTripStatusNudgeInfoGetSubInfo);
        }
    }
}
