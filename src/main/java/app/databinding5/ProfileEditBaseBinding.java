/*
 * Abstract binding that holds a three-field edit form as final fields, assigned once from the
 * subclass constructor. Name, phone and email each have a WeTextView label, a TextInputEditText
 * and a WeTextView for errors. An included sticky-button binding completes the set.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetec.style.customUi.WeTextView;

import app.binding.views.IncludedLayoutBinding;

abstract public class ProfileEditBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * This is the nested binding of an included layout, not a view; the subclass forwards its
   * pending work to it.
   */
  @NonNull
  public final IncludedLayoutBinding stickyButton;

  @NonNull
  public final WeTextView tvEmailError;

  @NonNull
  public final WeTextView tvEmailLabel;

  @NonNull
  public final WeTextView tvNameError;

  @NonNull
  public final WeTextView tvNameLabel;

  @NonNull
  public final WeTextView tvPhoneError;

  @NonNull
  public final WeTextView tvPhoneLabel;

  protected ProfileEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etEmail, TextInputEditText etName, TextInputEditText etPhone,
      IncludedLayoutBinding stickyButton, WeTextView tvEmailError, WeTextView tvEmailLabel,
      WeTextView tvNameError, WeTextView tvNameLabel, WeTextView tvPhoneError,
      WeTextView tvPhoneLabel) {
    // The local field count passed through tells the base class how many observable slots the
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.stickyButton = stickyButton;
    this.tvEmailError = tvEmailError;
    this.tvEmailLabel = tvEmailLabel;
    this.tvNameError = tvNameError;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoneError = tvPhoneError;
    this.tvPhoneLabel = tvPhoneLabel;
  }
}
