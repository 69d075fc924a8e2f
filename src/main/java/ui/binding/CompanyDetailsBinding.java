/*
 * Abstract binding for a form screen with company, name and email inputs, each with a label and
 * error text, plus a title, subtitle, step bar and an included sticky button layout. A generated
 * subclass supplies the views it finds in the inflated layout, and this class only holds them as
 * final fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.views.IncludedLayoutBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetec.login.ui.view.ViewStepBar;
import com.tortetec.style.customUi.WeTextView;

public abstract class CompanyDetailsBinding extends ViewDataBinding {
  public final TextInputEditText companyInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText nameInput;

  /**
   * Nested binding of the included layout, so the subclass must invalidate, query, execute and
   * pass the lifecycle owner to it as well as to itself.
   */
  public final IncludedLayoutBinding stickyButton;

  public final WeTextView companyError;

  public final WeTextView companyLabel;

  public final WeTextView emailError;

  public final WeTextView emailLabel;

  public final WeTextView nameError;

  public final WeTextView nameLabel;

  public final WeTextView subTitle;

  public final WeTextView title;

  public final ViewStepBar viewStepBar;

  protected CompanyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText companyInput, TextInputEditText emailInput, TextInputEditText nameInput,
      IncludedLayoutBinding stickyButton, WeTextView companyError, WeTextView companyLabel,
      WeTextView emailError, WeTextView emailLabel, WeTextView nameError, WeTextView nameLabel,
      WeTextView subTitle, WeTextView title, ViewStepBar viewStepBar) {
    // _localFieldCount tells the base class how many observed fields to track; the personal-info
    // subclass passes 1, for this nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyInput = companyInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.stickyButton = stickyButton;
    this.companyError = companyError;
    this.companyLabel = companyLabel;
    this.emailError = emailError;
    this.emailLabel = emailLabel;
    this.nameError = nameError;
    this.nameLabel = nameLabel;
    this.subTitle = subTitle;
    this.title = title;
    this.viewStepBar = viewStepBar;
  }
}
