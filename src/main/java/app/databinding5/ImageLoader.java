/*
 * Holds the views of the profile form and a KycPolicyViewModel reference for a subclass to fill.
 * Unlike the inflatable bindings, it has no static inflate factory and no accessor for the model,
 * so an instance only comes from the subclass, which also reads and writes viewModel. Every view
 * field is assigned once in the protected constructor; only viewModel is not final.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ProfileEditBinding: the profile edit form (name, phone, two e-mail fields, consent box, pay button) under the included toolbar.
 */
public abstract class ImageLoader extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnPay;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox cbAgree;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmailAddress1;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmailAddress2;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPhoneNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etUserName;

  @NonNull
  public final androidx.core.widget.NestedScrollView nlMain;

  /**
   * Binding of the included toolbar layout rather than a View; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final app.databinding3.ToolbarLayoutBinding toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmailAddress1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmailAddress2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhoneNumber;

  @NonNull
  public final android.view.View viewTop;

  /**
   * Neither final nor annotated; it stays null until a subclass assigns it.
   */
  protected app.support.KycPolicyViewModel viewModel;

  /**
   * _localFieldCount, the number of observable fields the subclass tracks, goes straight to
   * ViewDataBinding. Each view argument is stored in the field of the same name.
   */
  protected ImageLoader(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnPay,
      com.google.android.material.checkbox.MaterialCheckBox cbAgree,
      com.google.android.material.textfield.TextInputEditText etEmailAddress1,
      com.google.android.material.textfield.TextInputEditText etEmailAddress2,
      com.google.android.material.textfield.TextInputEditText etPhoneNumber,
      com.google.android.material.textfield.TextInputEditText etUserName,
      androidx.core.widget.NestedScrollView nlMain,
      app.databinding3.ToolbarLayoutBinding toolbar,
      androidx.appcompat.widget.AppCompatTextView tvEmailAddress1,
      androidx.appcompat.widget.AppCompatTextView tvEmailAddress2,
      androidx.appcompat.widget.AppCompatTextView tvName,
      androidx.appcompat.widget.AppCompatTextView tvPhoneNumber,
      android.view.View viewTop) {
    // The superclass keeps the component and the root; the view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbAgree = cbAgree;
    this.etEmailAddress1 = etEmailAddress1;
    this.etEmailAddress2 = etEmailAddress2;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.nlMain = nlMain;
    this.toolbar = toolbar;
    this.tvEmailAddress1 = tvEmailAddress1;
    this.tvEmailAddress2 = tvEmailAddress2;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewTop = viewTop;
  }
}
