/*
 * Uses plain view binding rather than data binding. inflate inflates R.layout.view_truck_length
 * and hands the root to bind, which looks up four required children by id and builds an immutable
 * holder. The first id that is not found stops the lookup and throws a NullPointerException naming
 * that id's resource. A layout missing any of these views therefore fails at bind time rather than
 * on first use.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import androidx.annotation.Nullable;

public final class ViewTruckLengthBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTruckLength;

  @NonNull
  public final HorizontalScrollView svLength;

  @NonNull
  public final WeTextView tvLengthInfo;

  @NonNull
  public final WeTextView tvTruckLength;

  private ViewTruckLengthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTruckLength, @NonNull HorizontalScrollView svLength,
      @NonNull WeTextView tvLengthInfo, @NonNull WeTextView tvTruckLength) {
    this.rootView = rootView;
    this.llTruckLength = llTruckLength;
    this.svLength = svLength;
    this.tvLengthInfo = tvLengthInfo;
    this.tvTruckLength = tvTruckLength;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTruckLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, and only when a parent exists. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.view_truck_length, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTruckLengthBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code while id still
    // holds the missing view's id. Example: a missing svLength leaves id equal to R.id.svLength,
    // and that resource name goes into the message.
    missingId: {
      id = R.id.llTruckLength;
      LinearLayoutCompat llTruckLength = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTruckLength == null) {
        break missingId;
      }

      id = R.id.svLength;
      HorizontalScrollView svLength = (HorizontalScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (svLength == null) {
        break missingId;
      }

      id = R.id.tvLengthInfo;
      WeTextView tvLengthInfo = (WeTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLengthInfo == null) {
        break missingId;
      }

      id = R.id.tvTruckLength;
      WeTextView tvTruckLength = (WeTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTruckLength == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ViewTruckLengthBinding((ConstraintLayout) rootView, llTruckLength, svLength,
          tvLengthInfo, tvTruckLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
