/*
 * Declares the views of a payment summary row and the PaymentDetails model that drives them. The
 * subclass fills their text, colour and visibility from the model in setModel and executeBindings.
 */
package ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import walletmodel.PaymentDetails;

/**
 * Binding for one payment summary row driven by a PaymentDetails model.
 */
public abstract class PaymentSummaryBinding extends ViewDataBinding {
  public final MaterialTextView amountText;

  public final MaterialTextView balanceText;

  public final Guideline endGuideline;

  public final MaterialTextView infoText;

  public final Guideline startGuideline;

  public final MaterialTextView statusText;

  public final View viewDivider;

  /**
   * Holds the last model passed to setModel; it may be null.
   */
  protected PaymentDetails mModel;

  /**
   * endGuideline comes before startGuideline, and statusText before infoText; same-typed
   * neighbours can be swapped without a compile error.
   */
  protected PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView amountText, MaterialTextView balanceText, Guideline endGuideline,
      Guideline startGuideline, MaterialTextView statusText, MaterialTextView infoText, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.statusText = statusText;
    this.infoText = infoText;
    this.viewDivider = viewDivider;
  }

  public abstract void setModel(PaymentDetails model);
}
