/*
 * Abstract binding holder for the permission alert dialog layout, exposing its two buttons, a
 * spacer and three text views as final fields. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal, which creates the concrete binding. The three-argument
 * form supplies the default binding component from DataBindingUtil.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.westyle.R;

public abstract class PermissionAlertDialogBinding extends ViewDataBinding {
  public final WeButton primaryButton;

  public final WeButton secondaryButton;

  public final Space spacer;

  public final MaterialTextView headingText;

  public final MaterialTextView permissionText;

  public final MaterialTextView settingText;

  /**
   * Views arrive already mapped from a subclass, in this order: primary button, secondary button,
   * spacer, heading, permission text and setting text.
   */
  protected PermissionAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeButton primaryButton, WeButton secondaryButton, Space spacer,
      MaterialTextView headingText, MaterialTextView permissionText,
      MaterialTextView settingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.spacer = spacer;
    this.headingText = headingText;
    this.permissionText = permissionText;
    this.settingText = settingText;
  }

  public static PermissionAlertDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionAlertDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal is generic in its return type, so no cast is needed. attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.show_permission_alert_dialog, root, attachToRoot, component);
  }
}
