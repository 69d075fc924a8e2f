/*
 * Binds a rating bottom sheet and drives an included sticky button in slot 8 as a child binding.
 * Two optional inputs, a rating response and a feedback nudge, are turned into text, images and
 * visibility on seven views. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then snapshots the bits and redraws only the view groups those bits
 * touch. Bits are 0x1 for a sticky change, 0x2 for the rating response, 0x4 for the nudge and 0x8
 * for a full rebind. Bits 0x10 to 0x200 are added during a pass to record branch outcomes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.BR;
import adapters.TextBindingAdapter;
import app.binding.views.IncludedLayoutBinding;

public class BottomSheetRatingBinding extends BottomSheetRatingBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots. Slot 0 is the root and slot 8 is the included sticky button. Slots 9
        // to 26 are views found only by id. Slots 1 to 7 are neither includes nor listed in
        // sViewsWithIds.
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(
                0
                , new String[] {"sticky_button_referral"}
                , new int[] {8}
                , new int[] {com.tortetec.webase.R.layout.sticky_button_referral});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tvRatingSkip, 9);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.crossBtn, 10);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.scrollView, 11);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.clScrollView, 12);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.separator, 13);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tripStatusLine, 14);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tvRateEx, 15);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.rattingBar, 16);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tvEmojiText, 17);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.start_barrier, 18);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tvSorryWrong, 19);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.rvUserItem, 20);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tv_option_error, 21);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tv_comment_error, 22);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.etUserComment, 23);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.groupIds, 24);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.groupIds2, 25);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.progress, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomSheetRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 27-entry array by slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BottomSheetRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the sticky button, so onFieldChange has only case 0. Arguments follow
        // BottomSheetRatingBinding2's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[24]
                , (androidx.constraintlayout.widget.Group) bindings[25]
                , (android.widget.ProgressBar) bindings[26]
                , (android.widget.RatingBar) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.view.View) bindings[13]
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (IncludedLayoutBinding) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[14]
                , (com.tortetec.style.customUi.WeTextView) bindings[4]
                , (com.tortetec.style.customUi.WeTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Tags are cleared on the root and on the seven views that executeBindings writes.
        this.ratingIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(stickyButton);
        this.callUsGroup.setTag(null);
        this.callIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.label2.setTag(null);
        this.value4.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll() reaches into stickyButton.
        invalidateAll();
    }
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both masks a pass tests, 0xa and 0xc, so a full rebind rewrites
            // every view this class writes.
            mDirtyFlags = 0x8L;
        }
        stickyButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked under the lock; the child is checked after it is released.
        if (stickyButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stickyButton.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the sticky button; any other id returns false.
                return onStickyChanged((IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStickyChanged(IncludedLayoutBinding Sticky, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets 0x1, and no view write in executeBindings tests that bit; the pass
            // still runs the child binding at its end.
            case BR._all :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.data feeds the rating response and BR.feedbackNudgeInfo feeds the nudge. Any other id
        // returns false so the caller can tell it was not used. A value of the wrong type fails at
        // the cast.
        if (BR.data == variableId) {
            setRatingResponse((com.tortetec.wecommon.response.RatingResponse) variable);
        }
        else if (BR.feedbackNudgeInfo == variableId) {
            setFeedbackNudgeInfo((com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudgeInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRatingResponse(@Nullable com.tortetec.wecommon.response.RatingResponse RatingResponse) {
        this.ratingResponse = RatingResponse;
        synchronized(this) {
            // 0x2 joins 0x8 in the 0xa mask, so this change rewrites only label2 and value4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setFeedbackNudgeInfo(@Nullable com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudgeInfo FeedbackNudgeInfo) {
        this.feedbackNudgeInfo = FeedbackNudgeInfo;
        synchronized(this) {
            // 0x4 joins 0x8 in the 0xc mask, which redraws both icons, the group visibility, the
            // title and the subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.feedbackNudgeInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String callUsDesc = null;
        String callUsIcon = null;
        String callUsTitle = null;
        String ratingDesc = null;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter running during the pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one value of each.
        com.tortetec.wecommon.response.RatingResponse ratingResponse = this.ratingResponse;
        com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudgeInfo feedbackNudgeInfo = this.feedbackNudgeInfo;
        java.lang.String feedbackNudgeInfoTitle = null;
        boolean feedbackNudgeInfoNotNull = false;
        boolean feedbackNudgeInfoNull = false;
        boolean subtitleVisible = false;
        int callUsGroupVisibility = 0;
        int subtitleVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null rating response both strings stay null and are still passed to
            // TextBindingAdapter below.
            if (ratingResponse != null) {
                callUsDesc = ratingResponse.getDesc();
                callUsTitle = ratingResponse.getHeading();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (feedbackNudgeInfo != null) {
                callUsIcon = feedbackNudgeInfo.getIconType();
                ratingDesc = feedbackNudgeInfo.getSubInfo();
                feedbackNudgeInfoTitle = feedbackNudgeInfo.getInfo();
            }
            // The pairs 0x10/0x20 and 0x40/0x80 record the null test on the nudge; only 0x20 is
            // read later, at the subtitle check.
            feedbackNudgeInfoNotNull = feedbackNudgeInfo != null;
            feedbackNudgeInfoNull = feedbackNudgeInfo == null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (feedbackNudgeInfoNotNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (feedbackNudgeInfoNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: a null nudge gives GONE for the call-us group, and any non-null nudge gives
            // VISIBLE.
            callUsGroupVisibility = ((feedbackNudgeInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // the description line is shown only when the nudge info has a description
        if ((dirtyFlags & 0x20L) != 0) {
            subtitleVisible = ratingDesc != null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: a nudge whose getSubInfo() returns "x" sets 0x20, so subtitleVisible is
            // true and the subtitle is VISIBLE. A null nudge, or one with null subInfo, yields
            // false and GONE. Bits 0x100/0x200 are recorded but not read.
            subtitleVisible = ((feedbackNudgeInfoNotNull) ? (subtitleVisible) : (false));
            if ((dirtyFlags & 0xcL) != 0) {
                if (subtitleVisible) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            subtitleVisibility = ((subtitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same icon value goes to both ratingIcon and callIcon through AppUtils.loadImage.
            com.tortetec.webase.AppUtils.loadImage(this.ratingIcon, callUsIcon);
            this.callUsGroup.setVisibility(callUsGroupVisibility);
            com.tortetec.webase.AppUtils.loadImage(this.callIcon, callUsIcon);
            TextBindingAdapter.setText(this.titleText, feedbackNudgeInfoTitle);
            this.subtitleText.setVisibility(subtitleVisibility);
            TextBindingAdapter.setText(this.subtitleText, ratingDesc);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.label2, callUsTitle);
            TextBindingAdapter.setText(this.value4, callUsDesc);
        }
        // The child pass runs on every call, even when only 0x1 was set and no view here was
        // written.
        ViewDataBinding.executeBindingsOn(stickyButton);
    }
}
