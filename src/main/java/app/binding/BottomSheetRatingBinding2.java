/*
 * Declares the view handles and the two data variables for the rating bottom sheet, plus the
 * static inflate entry points. Inflation goes through the data binding runtime, which builds a
 * concrete subclass and passes every view to the protected constructor. That subclass must also
 * implement the two setters, which fill the protected ratingResponse and feedbackNudgeInfo fields.
 * The view fields are fixed after construction, while the two data fields can be replaced at any
 * time through the setters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.R;
import com.tortetec.wecommon.response.RatingResponse;
import com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudgeInfo;
import app.binding.views.IncludedLayoutBinding;
public abstract class BottomSheetRatingBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ratingIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final TextInputEditText feedbackInput;
    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the group
     * references, so ratingGroup, feedbackGroup and callUsGroup each show or hide a set of views
     * in one call.
     */
    @NonNull
    public final Group ratingGroup;
    @NonNull
    public final Group feedbackGroup;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View separator;
    /**
     * A ConstraintLayout Barrier draws nothing itself; its position follows the furthest edge of
     * the views it references.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final IncludedLayoutBinding stickyButton;
    @NonNull
    public final Group callUsGroup;
    @NonNull
    public final ImageView callIcon;
    @NonNull
    public final View iconDivider;
    @NonNull
    public final WeTextView titleText;
    @NonNull
    public final WeTextView subtitleText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final MaterialTextView label1;
    @NonNull
    public final MaterialTextView label2;
    @NonNull
    public final AppCompatTextView actionLabel;
    @NonNull
    public final MaterialTextView value1;
    @NonNull
    public final MaterialTextView value2;
    @NonNull
    public final MaterialTextView value3;
    @NonNull
    public final MaterialTextView value4;

    /**
     * Data kept for the concrete subclass. Both fields start null, are replaced through the
     * abstract setters below, and may be set back to null.
     */
    protected RatingResponse ratingResponse;
    protected FeedbackTripStatusNudgeInfo feedbackNudgeInfo;

    /**
     * The runtime passes views in this exact order. Several parameters share a type
     * (MaterialTextView, View, Group, ImageView), so a reordered argument would compile yet bind a
     * field to the wrong view.
     */
    protected BottomSheetRatingBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ratingIcon, ConstraintLayout container,
        AppCompatImageView closeIcon, TextInputEditText feedbackInput, Group ratingGroup,
        Group feedbackGroup, ProgressBar progressBar, RatingBar ratingBar,
        RecyclerView tagList, NestedScrollView scrollView, View separator,
        Barrier barrier, IncludedLayoutBinding stickyButton, Group callUsGroup,
        ImageView callIcon, View iconDivider, WeTextView titleText,
        WeTextView subtitleText, AppCompatTextView actionText, MaterialTextView label1,
        MaterialTextView label2, AppCompatTextView actionLabel, MaterialTextView value1,
        MaterialTextView value2, MaterialTextView value3, MaterialTextView value4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingIcon = ratingIcon;
        this.container = container;
        this.closeIcon = closeIcon;
        this.feedbackInput = feedbackInput;
        this.ratingGroup = ratingGroup;
        this.feedbackGroup = feedbackGroup;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.tagList = tagList;
        this.scrollView = scrollView;
        this.separator = separator;
        this.barrier = barrier;
        this.stickyButton = stickyButton;
        this.callUsGroup = callUsGroup;
        this.callIcon = callIcon;
        this.iconDivider = iconDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.label1 = label1;
        this.label2 = label2;
        this.actionLabel = actionLabel;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    /**
     * Implemented by the concrete subclass; the parameter is marked nullable, so an implementation
     * must handle a cleared response.
     */
    public abstract void setRatingResponse(@Nullable RatingResponse ratingResponse);
    public abstract void setFeedbackNudgeInfo(@Nullable FeedbackTripStatusNudgeInfo feedbackNudgeInfo);

    /**
     * Uses the default DataBindingComponent; the four-argument form below is deprecated.
     */
    @NonNull
    public static BottomSheetRatingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetRatingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates bottom_sheet_rating and returns the binding the runtime builds
        // for it, typed as this class.
        return inflateInternal(inflater, R.layout.bottom_sheet_rating, root, attachToRoot, component);
    }
}
