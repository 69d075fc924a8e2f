/*
 * Declares the views of a referral form: a header and status, an agreement checkbox with its text,
 * an input box, company, PAN and address details, a warning and disclaimer area, and the binding
 * of an included sticky button layout. The constructor stores each argument in the public final
 * field of the same name. A subclass finds the views and supplies them.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.views.IncludedLayoutBinding;

public abstract class ReferralFormBaseBinding extends ViewDataBinding {
  /**
   * Filled from the view with id cbAgree, so the field name and the layout id differ.
   */
  public final MaterialCheckBox agreeCheckBox;

  public final TextView checkboxText;

  /**
   * Filled from the view with id disclamerSpace.
   */
  public final Space disclaimerSpace;

  public final Group editTextGroup;

  public final TextInputEditText inputBox;

  public final ImageView ivDisclaimer;

  /**
   * Filled from the view whose id is just space.
   */
  public final Space spaceGstDetails;

  /**
   * This is the binding of the included sticky_button_referral layout, not a plain view, and that
   * layout's own views are reached through it.
   */
  public final IncludedLayoutBinding stickyButtonReferral;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  public final Group tanDetailsGroup;

  public final TextView tvAddress;

  public final TextView tvAddressLabel;

  public final TextView tvCompany;

  public final TextView tvCompanyLabel;

  public final TextView tvDescription;

  public final TextView tvDisclamer;

  public final TextView tvDisclamerrMessage;

  public final TextView tvHeader;

  public final TextView tvPanLabel;

  public final TextView tvPanNumber;

  public final TextView tvStatus;

  public final TextView tvTitle;

  public final TextView tvWarning;

  public final View vTanDetails;

  public final View vWarning;

  protected ReferralFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox agreeCheckBox, TextView checkboxText, Space disclaimerSpace,
      Group editTextGroup, TextInputEditText inputBox, ImageView ivDisclaimer,
      Space spaceGstDetails, IncludedLayoutBinding stickyButtonReferral, Group tanDetailsGroup,
      TextView tvAddress, TextView tvAddressLabel, TextView tvCompany, TextView tvCompanyLabel,
      TextView tvDescription, TextView tvDisclamer, TextView tvDisclamerrMessage,
      TextView tvHeader, TextView tvPanLabel, TextView tvPanNumber, TextView tvStatus,
      TextView tvTitle, TextView tvWarning, View vTanDetails, View vWarning) {
    super( _bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.checkboxText = checkboxText;
    this.disclaimerSpace = disclaimerSpace;
    this.editTextGroup = editTextGroup;
    this.inputBox = inputBox;
    this.ivDisclaimer = ivDisclaimer;
    this.spaceGstDetails = spaceGstDetails;
    this.stickyButtonReferral = stickyButtonReferral;
    this.tanDetailsGroup = tanDetailsGroup;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvCompany = tvCompany;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvDescription = tvDescription;
    this.tvDisclamer = tvDisclamer;
    this.tvDisclamerrMessage = tvDisclamerrMessage;
    this.tvHeader = tvHeader;
    this.tvPanLabel = tvPanLabel;
    this.tvPanNumber = tvPanNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.vTanDetails = vTanDetails;
    this.vWarning = vWarning;
  }
}
