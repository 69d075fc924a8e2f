/*
 * Inflates or wraps the delete-confirmation dialog layout, whose root is a MaterialCardView, and
 * gives callers typed references to its two buttons and two text views. Both inflate paths end in
 * bind. bind looks up each child by id in a fixed order. It either returns a binding with every
 * view present or throws an exception naming the first id it could not find. The binding keeps no
 * state beyond these final view references.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;

import androidx.viewbinding.ViewBindings;

public final class AlertDialogDeleteBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnNoCancel;

  @NonNull
  public final MaterialButton btnYesDelete;

  @NonNull
  public final MaterialTextView tvDeletePocHeading;

  @NonNull
  public final MaterialTextView tvDeletePocSubHeading;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private AlertDialogDeleteBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnNoCancel, @NonNull MaterialButton btnYesDelete,
      @NonNull MaterialTextView tvDeletePocHeading,
      @NonNull MaterialTextView tvDeletePocSubHeading) {
    this.rootView = rootView;
    this.btnNoCancel = btnNoCancel;
    this.btnYesDelete = btnYesDelete;
    this.tvDeletePocHeading = tvDeletePocHeading;
    this.tvDeletePocSubHeading = tvDeletePocSubHeading;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the inflated card itself
    // rather than the parent, and bind receives the card. Attaching afterwards by hand gives the
    // same result when attachToParent is true. A null parent with attachToParent true leaves the
    // view detached.
    View root = inflater.inflate(R.layout.alert_dialog_delete_poc, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDeleteBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnNoCancel;
      MaterialButton btnNoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNoCancel == null) {
        break missingId;
      }

      id = R.id.btnYesDelete;
      MaterialButton btnYesDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnYesDelete == null) {
        break missingId;
      }

      id = R.id.tvDeletePocHeading;
      MaterialTextView tvDeletePocHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePocHeading == null) {
        break missingId;
      }

      id = R.id.tvDeletePocSubHeading;
      MaterialTextView tvDeletePocSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePocSubHeading == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a MaterialCardView; any other root type
      // fails here with ClassCastException.
      return new AlertDialogDeleteBinding((MaterialCardView) rootView, btnNoCancel, btnYesDelete,
          tvDeletePocHeading, tvDeletePocSubHeading);
    }
    // getResourceName gives the full resource name of the missing id, so the message names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
