/*
 * Exposes the views of the order_status layout: a title and a status text, start and end icons, a
 * divider and a guideline. The constructor stores all of them once. The static inflate helpers
 * create the layout and its binding together, and the view fields cannot be reassigned afterwards.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class OrderStatusBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * A Guideline only positions other views in a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  /**
   * Every view is stored exactly as passed, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected OrderStatusBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView titleText, final Guideline guideline,
      final View divider, final AppCompatTextView statusText, final AppCompatImageView iconStart,
      final AppCompatImageView iconEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.guideline = guideline;
    this.divider = divider;
    this.statusText = statusText;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static OrderStatusBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates order_status and returns the binding created for it, typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static OrderStatusBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<OrderStatusBinding2>inflateInternal(inflater, R.layout.order_status, root, attachToRoot, component);
  }
}
