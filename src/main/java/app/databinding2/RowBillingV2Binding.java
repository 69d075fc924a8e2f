/*
 * Holds the views of one billing row: an AppCompatRadioButton stored as checkBox, plus the
 * tradeName and gstNumber texts. inflate builds it from R.layout.row_billing_v2 and requires a
 * parent. No bound variable is declared, so values are set on the views directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public abstract class RowBillingV2Binding extends ViewDataBinding {
  /**
   * The field's type is AppCompatRadioButton, so its checked state is read and changed with the
   * CompoundButton methods.
   */
  @NonNull
  public final AppCompatRadioButton checkBox;

  @NonNull
  public final WeTextView tradeName;

  @NonNull
  public final WeTextView gstNumber;

  protected RowBillingV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton checkBox, WeTextView tradeName, WeTextView gstNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tradeName = tradeName;
    this.gstNumber = gstNumber;
  }

  @NonNull
  public static RowBillingV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBillingV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_billing_v2, parent, attachToParent, dataBindingComponent);
  }
}
