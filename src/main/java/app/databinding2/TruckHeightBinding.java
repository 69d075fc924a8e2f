/*
 * Holds typed references to the views of the truck-height layout, as a plain view binding with no
 * data binding variables. inflate expands the layout without attaching it, optionally adds it to
 * the parent, and hands the root to bind. bind looks up four required children by id and builds
 * the holder only when every one is present. A missing child ends the lookup and throws a
 * NullPointerException naming that id's resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

import androidx.viewbinding.ViewBindings;

public final class TruckHeightBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTruckHeight;

  @NonNull
  public final HorizontalScrollView svHeight;

  @NonNull
  public final WeTextView tvHeightInfo;

  @NonNull
  public final WeTextView tvTruckHeight;

  private TruckHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTruckHeight, @NonNull HorizontalScrollView svHeight,
      @NonNull WeTextView tvHeightInfo, @NonNull WeTextView tvTruckHeight) {
    this.rootView = rootView;
    this.llTruckHeight = llTruckHeight;
    this.svHeight = svHeight;
    this.tvHeightInfo = tvHeightInfo;
    this.tvTruckHeight = tvTruckHeight;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply the root's layout params without attaching it; the
    // addView below attaches only when asked and a parent exists.
    View root = inflater.inflate(R.layout.view_truck_height_v, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckHeightBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if svHeight is absent, id is R.id.svHeight and the message names that resource.
    missingId: {
      id = R.id.llTruckHeight;
      LinearLayoutCompat llTruckHeight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTruckHeight == null) {
        break missingId;
      }

      id = R.id.svHeight;
      HorizontalScrollView svHeight = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightInfo;
      WeTextView tvHeightInfo = (WeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeightInfo == null) {
        break missingId;
      }

      id = R.id.tvTruckHeight;
      WeTextView tvTruckHeight = (WeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTruckHeight == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TruckHeightBinding((ConstraintLayout) rootView, llTruckHeight, svHeight,
          tvHeightInfo, tvTruckHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
