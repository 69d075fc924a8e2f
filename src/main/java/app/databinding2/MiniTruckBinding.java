/*
 * Binds the mini truck layout through view lookups rather than data binding. inflate() creates the
 * view tree, and bind() finds the two required children and wraps them with the root. The binding
 * holds no state beyond these view references, and getRoot() returns the ConstraintLayout root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import androidx.viewbinding.ViewBindings;

public final class MiniTruckBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat smallPickupLayout;

  public final WeTextView smallPickupText;

  private MiniTruckBinding(ConstraintLayout rootView,
      LinearLayoutCompat smallPickupLayout, WeTextView smallPickupText) {
    this.rootView = rootView;
    this.smallPickupLayout = smallPickupLayout;
    this.smallPickupText = smallPickupText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MiniTruckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. That root is added to the
    // parent by hand only when the flag is set and a parent exists.
    View root = inflater.inflate(R.layout.view_mini_truck, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MiniTruckBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llSmallPickup;
      LinearLayoutCompat smallPickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallPickupLayout == null) {
        break missingId;
      }

      id = R.id.tvSmallPickup;
      WeTextView smallPickupText = ViewBindings.findChildViewById(rootView, id);
      if (smallPickupText == null) {
        break missingId;
      }

      // Requires the passed view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new MiniTruckBinding((ConstraintLayout) rootView, smallPickupLayout, smallPickupText);
    }
    // Example: if llSmallPickup is found but tvSmallPickup is not, id still holds
    // R.id.tvSmallPickup here, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
