/*
 * View binding for a wallet menu item layout that finds three images and one text view by id under
 * a ConstraintLayout root. inflate inflates the layout, adds it to the parent if asked, and hands
 * the root to bind. bind looks up each view in turn and either returns a holder with all four or
 * throws, naming the first id it could not find. It uses no data binding, so there is no rebind or
 * dirty state.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.westyle.R;

public final class WalletMenuItemBinding {
  /**
   * Kept private and exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ShapeableImageView imageArrow;

  public final ShapeableImageView imageMenuType;

  public final ShapeableImageView imageSubMenu;

  public final MaterialTextView textMenuName;

  private WalletMenuItemBinding(ConstraintLayout rootView,
      ShapeableImageView imageArrow, ShapeableImageView imageMenuType,
      ShapeableImageView imageSubMenu, MaterialTextView textMenuName) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageMenuType = imageMenuType;
    this.imageSubMenu = imageSubMenu;
    this.textMenuName = textMenuName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WalletMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attachment
    // then depends only on attachToParent, and with it true a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_wallet_meunu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalletMenuItemBinding bind(View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in a fixed order. If both iv_arrow and tv_menu_name are absent, only iv_arrow is
    // reported.
    missingId: {
      id = R.id.iv_arrow;
      ShapeableImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.iv_menu_type;
      ShapeableImageView imageMenuType = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuType == null) {
        break missingId;
      }

      id = R.id.iv_sub_menu;
      ShapeableImageView imageSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageSubMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      MaterialTextView textMenuName = ViewBindings.findChildViewById(rootView, id);
      if (textMenuName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new WalletMenuItemBinding((ConstraintLayout) rootView, imageArrow, imageMenuType,
          imageSubMenu, textMenuName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
