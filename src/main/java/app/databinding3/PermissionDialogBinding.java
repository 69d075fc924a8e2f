/*
 * Abstract binding holder for a permission dialog layout with cancel and OK buttons plus message
 * and title text. The static inflate methods build it from that layout through
 * ViewDataBinding.inflateInternal. The short form fills in the default binding component from
 * DataBindingUtil.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.westyle.R;

public abstract class PermissionDialogBinding extends ViewDataBinding {
  public final WeButton cancelButton;

  public final WeButton okButton;

  public final AppCompatTextView messageText;

  public final AppCompatTextView titleText;

  /**
   * Subclasses pass views in the order cancel, OK, message, title. Both buttons share a type, and
   * so do both texts, so a swap would compile and wire views to the wrong fields.
   */
  protected PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeButton cancelButton, WeButton okButton, AppCompatTextView messageText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public static PermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.webase_permission_alert_dialog, root, attachToRoot, component);
  }
}
