/*
 * Wraps the trip-tracking layout, whose only referenced view is a Lottie animation view. The
 * inflate methods inflate R.layout.view_track_trips through ViewDataBinding.inflateInternal and
 * cast the result. The three-argument form passes DataBindingUtil's default component to the
 * four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tortetec.consigner.R;

public abstract class ViewTrackTripsBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  protected ViewTrackTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static ViewTrackTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on that layout yielding a binding of this type.
    return (ViewTrackTripsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_track_trips, root, attachToRoot, component);
  }
}
