package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wecommon.response.model.BillingAccounts;

/**
 * Abstract binding for one billing account card: name, type, number, balance, status and a
 * selection radio button.
 */
public abstract class BillingItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MaterialCardView cardBillingAccount;

  @androidx.annotation.NonNull
  public final TextInputEditText etAccountNumber;

  @androidx.annotation.NonNull
  public final AppCompatRadioButton rbSelected;

  @androidx.annotation.NonNull
  public final MaterialTextView tvAccountName;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvAccountType;

  @androidx.annotation.NonNull
  public final MaterialTextView tvBalance;

  @androidx.annotation.NonNull
  public final MaterialTextView tvStatus;

  /**
   * Layout variable. This class has no setter for it, so subclasses must assign it and then
   * trigger a rebind.
   */
  protected BillingAccounts billingAccount;

  protected BillingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardBillingAccount, TextInputEditText etAccountNumber,
      AppCompatRadioButton rbSelected, MaterialTextView tvAccountName, AppCompatTextView tvAccountType,
      MaterialTextView tvBalance, MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBillingAccount = cardBillingAccount;
    this.etAccountNumber = etAccountNumber;
    this.rbSelected = rbSelected;
    this.tvAccountName = tvAccountName;
    this.tvAccountType = tvAccountType;
    this.tvBalance = tvBalance;
    this.tvStatus = tvStatus;
  }
}
