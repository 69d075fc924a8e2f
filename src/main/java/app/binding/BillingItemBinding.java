/*
 * Exposes the views of one billing-account list item: a card, a GST number input, a radio button
 * and four text views. It also holds a BillingAccounts value in viewModel. The constructor only
 * stores the views handed to it, and a subclass fills viewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wecommon.response.model.BillingAccounts;

public abstract class BillingItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MaterialCardView cardView;

  @androidx.annotation.NonNull
  public final TextInputEditText etGstNumber;

  @androidx.annotation.NonNull
  public final AppCompatRadioButton rbGst;

  @androidx.annotation.NonNull
  public final MaterialTextView tvMessage;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvName;

  @androidx.annotation.NonNull
  public final MaterialTextView tvTerms;

  @androidx.annotation.NonNull
  public final MaterialTextView tvTitle;

  /**
   * Protected with no setter here, so a subclass must assign it; it stays null until then.
   */
  protected BillingAccounts viewModel;

  /**
   * Each view argument is stored in the field of the same name in declaration order, so a subclass
   * has to pass the views in exactly this sequence.
   */
  protected BillingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextInputEditText etGstNumber,
      AppCompatRadioButton rbGst, MaterialTextView tvMessage, AppCompatTextView tvName,
      MaterialTextView tvTerms, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etGstNumber = etGstNumber;
    this.rbGst = rbGst;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }
}
