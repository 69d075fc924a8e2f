/*
 * Holds direct references to the views of the view_custom_bottom_menu layout, so callers can reach
 * the bottom menu's tabs, icons, labels and amount texts without doing their own lookups. inflate
 * builds the view tree and passes its root to bind. bind resolves each child by ID and stops at
 * the first one it cannot find. When every lookup succeeds, it builds the binding, whose fields
 * are final. The root ConstraintLayout is stored twice: as rootView, which getRoot returns, and as
 * clBottomMenu.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortetec.consigner.R;
import com.tortetec.style.customUi.WeTextView;

import androidx.viewbinding.ViewBindings;

public final class BottomMenuBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clBottomMenu;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clMyTrip;

  @NonNull
  public final ConstraintLayout clPTL;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMyTrip;

  @NonNull
  public final AppCompatImageView ivPTL;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final WeTextView lblDueAmount;

  @NonNull
  public final View shadowView;

  @NonNull
  public final WeTextView tvAccount;

  @NonNull
  public final WeTextView tvHome;

  @NonNull
  public final WeTextView tvMyTrip;

  @NonNull
  public final WeTextView tvPTL;

  @NonNull
  public final WeTextView tvPayment;

  @NonNull
  public final WeTextView tvPendingAmount;

  @NonNull
  public final AppCompatImageView viewPayment;

  /**
   * Root of the inflated layout; when the binding comes from bind, this is the same object as
   * clBottomMenu.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so none of the
   * public fields ever holds null.
   */
  private BottomMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAccount,
      @NonNull ConstraintLayout clBottomMenu,
      @NonNull ConstraintLayout clHome, @NonNull ConstraintLayout clMyTrip,
      @NonNull ConstraintLayout clPTL, @NonNull ConstraintLayout clPayment,
      @NonNull AppCompatImageView ivAccount, @NonNull AppCompatImageView ivHome,
      @NonNull AppCompatImageView ivMyTrip, @NonNull AppCompatImageView ivPTL,
      @NonNull AppCompatImageView ivPayment, @NonNull WeTextView lblDueAmount,
      @NonNull View shadowView, @NonNull WeTextView tvAccount, @NonNull WeTextView tvHome,
      @NonNull WeTextView tvMyTrip, @NonNull WeTextView tvPTL, @NonNull WeTextView tvPayment,
      @NonNull WeTextView tvPendingAmount, @NonNull AppCompatImageView viewPayment) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clBottomMenu = clBottomMenu;
    this.clHome = clHome;
    this.clMyTrip = clMyTrip;
    this.clPTL = clPTL;
    this.clPayment = clPayment;
    this.ivAccount = ivAccount;
    this.ivHome = ivHome;
    this.ivMyTrip = ivMyTrip;
    this.ivPTL = ivPTL;
    this.ivPayment = ivPayment;
    this.lblDueAmount = lblDueAmount;
    this.shadowView = shadowView;
    this.tvAccount = tvAccount;
    this.tvHome = tvHome;
    this.tvMyTrip = tvMyTrip;
    this.tvPTL = tvPTL;
    this.tvPayment = tvPayment;
    this.tvPendingAmount = tvPendingAmount;
    this.viewPayment = viewPayment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout params still come from parent but the view is only
    // added when the caller asks for it below.
    View root = inflater.inflate(R.layout.view_custom_bottom_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root rather than the parent, so every child lookup starts
    // from the menu itself.
    return bind(root);
  }

  @NonNull
  public static BottomMenuBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the labelled block is left with
    // this still set, so the error names that exact view.
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      id = R.id.clAccount;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      // The cast happens only after clAccount is found, and its result is later passed as
      // clBottomMenu; a root that is not a ConstraintLayout fails here with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.clHome;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.clMyTrip;
      ConstraintLayout clMyTrip = ViewBindings.findChildViewById(rootView, id);
      if (clMyTrip == null) {
        break missingId;
      }

      id = R.id.clPTL;
      ConstraintLayout clPTL = ViewBindings.findChildViewById(rootView, id);
      if (clPTL == null) {
        break missingId;
      }

      id = com.tortetec.welogin.R.id.clPayment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      AppCompatImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMyTrip;
      AppCompatImageView ivMyTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTrip == null) {
        break missingId;
      }

      id = R.id.ivPTL;
      AppCompatImageView ivPTL = ViewBindings.findChildViewById(rootView, id);
      if (ivPTL == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      AppCompatImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.lblDueAmount;
      WeTextView lblDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDueAmount == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      WeTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvHome;
      WeTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMyTrip;
      WeTextView tvMyTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTrip == null) {
        break missingId;
      }

      id = R.id.tvPTL;
      WeTextView tvPTL = ViewBindings.findChildViewById(rootView, id);
      if (tvPTL == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      WeTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPendingAmount;
      WeTextView tvPendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAmount == null) {
        break missingId;
      }

      id = R.id.viewPayment;
      AppCompatImageView viewPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewPayment == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and root sits in the clBottomMenu position, so
      // that field and getRoot return the same view.
      return new BottomMenuBinding((ConstraintLayout) rootView, clAccount, root, clHome, clMyTrip,
          clPTL, clPayment, ivAccount, ivHome, ivMyTrip, ivPTL, ivPayment, lblDueAmount, shadowView,
          tvAccount, tvHome, tvMyTrip, tvPTL, tvPayment, tvPendingAmount, viewPayment);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so a missing tvPTL is reported by the name of that ID rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
