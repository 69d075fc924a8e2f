/*
 * Declares the view fields and the tracking-info variable for a halt-info layout: an image, three
 * text views, an action button and a divider, each assigned once by the constructor. Concrete
 * subclasses supply setTrackingInfo and the binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tortetec.wequote.feature.demandOrder.bean.HaltInfoDTOTrackingInfo;

public abstract class HaltInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final View dividerView;

  /**
   * Holds the bound tracking info, which stays null until a subclass stores one; it is protected
   * so a subclass can read it when rebinding.
   */
  protected HaltInfoDTOTrackingInfo mTrackingInfo;

  protected HaltInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, MaterialButton actionButton,
      TextView subtitleView, TextView detailView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.dividerView = dividerView;
  }

  public abstract void setTrackingInfo(@Nullable HaltInfoDTOTrackingInfo trackingInfo);
}
