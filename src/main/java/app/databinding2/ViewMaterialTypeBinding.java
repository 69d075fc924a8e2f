/*
 * View-binding class for the view_material_type layout. inflate builds the view tree, and bind
 * looks up three required WeTextViews by id, failing with the missing id's resource name when one
 * is absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import androidx.viewbinding.ViewBindings;

public final class ViewMaterialTypeBinding {
  private final ConstraintLayout rootView;

  public final WeTextView materialType;

  public final WeTextView materialLabel;

  public final WeTextView selectMaterial;

  private ViewMaterialTypeBinding(ConstraintLayout rootView,
      WeTextView materialType, WeTextView materialLabel,
      WeTextView selectMaterial) {
    this.rootView = rootView;
    this.materialType = materialType;
    this.materialLabel = materialLabel;
    this.selectMaterial = selectMaterial;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewMaterialTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand, so the returned
    // binding's root is always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.view_material_type, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMaterialTypeBinding bind(View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id holding the first view
    // that was not found.
    missingId: {
      id = R.id.materialType;
      WeTextView materialType = ViewBindings.findChildViewById(rootView, id);
      if (materialType == null) {
        break missingId;
      }

      id = R.id.tvMaterialLabel;
      WeTextView materialLabel = ViewBindings.findChildViewById(rootView, id);
      if (materialLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectMaterial;
      WeTextView selectMaterial = ViewBindings.findChildViewById(rootView, id);
      if (selectMaterial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewMaterialTypeBinding((ConstraintLayout) rootView, materialType, materialLabel,
          selectMaterial);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
