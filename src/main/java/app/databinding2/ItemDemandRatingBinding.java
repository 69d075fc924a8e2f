/*
 * Binds a demand-rating item: a RatingBar with ratingText, an icon, title and subtitle
 * WeTextViews, a divider view and a Group named nudgeGroup, all under a ConstraintLayout root.
 * Data arrives as a FeedbackTripStatusNudgeInfo through setFeedbackTripStatusNudgeInfo, which is
 * implemented by the concrete subclass. inflate requires a non-null parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudgeInfo;
import com.tortetec.wequote.R;

public abstract class ItemDemandRatingBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar demandRatingBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call can
   * show or hide several views at once.
   */
  @NonNull
  public final Group nudgeGroup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final WeTextView title;

  @NonNull
  public final WeTextView subtitle;

  @NonNull
  public final MaterialTextView ratingText;

  /**
   * Holds the latest nudge info passed in. It is kept protected for the subclass and starts null.
   */
  protected FeedbackTripStatusNudgeInfo mFeedbackTripStatusNudgeInfo;

  protected ItemDemandRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar demandRatingBar, ConstraintLayout rootLayout, Group nudgeGroup, ImageView icon,
      View divider, WeTextView title, WeTextView subtitle, MaterialTextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demandRatingBar = demandRatingBar;
    this.rootLayout = rootLayout;
    this.nudgeGroup = nudgeGroup;
    this.icon = icon;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.ratingText = ratingText;
  }

  /**
   * Accepts null; the implementing subclass decides what an absent nudge does to the views.
   */
  public abstract void setFeedbackTripStatusNudgeInfo(
      @Nullable FeedbackTripStatusNudgeInfo feedbackTripStatusNudgeInfo);

  @NonNull
  public static ItemDemandRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is required, so the row gets that parent's layout params. Inside a list adapter,
    // pass false for attachToParent and let the list attach the row.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDemandRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_demand_rating, parent, attachToParent, dataBindingComponent);
  }
}
