/*
 * Gives typed access to an OTP screen: header, phone, OTP and footer sections, a logo, several
 * texts, a timer, a loading bar, two RecyclerViews, resend and submit buttons and an included
 * bilti detail binding. A subclass passes every view to the protected constructor, which stores
 * each one in a final field. The OTP data comes in through the abstract setter, and the subclass
 * decides how it reaches the views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wecommon.response.model.OtpDetails;

public abstract class OtpDetailsBinding extends ViewDataBinding {
  public final ConstraintLayout headerLayout;

  public final ConstraintLayout phoneLayout;

  public final ConstraintLayout otpLayout;

  public final ConstraintLayout footerLayout;

  /**
   * An included layout's binding object, not a view, so its own views are reached through its
   * fields.
   */
  public final BiltiDetailBindingBase includeGenerateBilti;

  public final AppCompatImageView logoImage;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView phoneText;

  public final MaterialTextView timerText;

  public final ContentLoadingProgressBar loadingBar;

  public final RecyclerView optionsList;

  public final RecyclerView historyList;

  public final AppCompatTextView resendButton;

  public final MaterialTextView errorText;

  public final AppCompatTextView submitButton;

  public final MaterialTextView helpText;

  public final View dividerView;

  /**
   * Last OTP details value given to the binding; no setter here writes it, so a subclass holds
   * that duty.
   */
  protected OtpDetails mOtpDetails;

  /**
   * The argument order must match the order the subclass passes, since each parameter is assigned
   * to the field of the same name.
   */
  protected OtpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout phoneLayout, ConstraintLayout otpLayout,
      ConstraintLayout footerLayout, BiltiDetailBindingBase includeGenerateBilti,
      AppCompatImageView logoImage, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView phoneText, MaterialTextView timerText, ContentLoadingProgressBar loadingBar,
      RecyclerView optionsList, RecyclerView historyList, AppCompatTextView resendButton,
      MaterialTextView errorText, AppCompatTextView submitButton, MaterialTextView helpText,
      View dividerView) {
    // The binding component, root view and local field count go to ViewDataBinding before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.phoneLayout = phoneLayout;
    this.otpLayout = otpLayout;
    this.footerLayout = footerLayout;
    this.includeGenerateBilti = includeGenerateBilti;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.phoneText = phoneText;
    this.timerText = timerText;
    this.loadingBar = loadingBar;
    this.optionsList = optionsList;
    this.historyList = historyList;
    this.resendButton = resendButton;
    this.errorText = errorText;
    this.submitButton = submitButton;
    this.helpText = helpText;
    this.dividerView = dividerView;
  }

  /**
   * The parameter is nullable, so an implementation has to handle a cleared OTP value.
   */
  public abstract void setOtpDetails(@Nullable OtpDetails otpDetails);
}
