/*
 * Wraps the item_trip_summery layout and exposes its TripSummeryView. The static inflate helpers
 * create the view and its binding together.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.order.ui.view.TripSummeryView;

public abstract class TripSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TripSummeryView tripSummaryView;

  /**
   * The single view is stored unchanged, and _localFieldCount goes to ViewDataBinding.
   */
  protected TripSummaryBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TripSummeryView tripSummaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripSummaryView = tripSummaryView;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static TripSummaryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_trip_summery and returns the binding created for it, typed as
   * this class.
   */
  @NonNull
  @Deprecated
  public static TripSummaryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<TripSummaryBinding>inflateInternal(inflater, R.layout.item_trip_summery, root, attachToRoot, component);
  }
}
