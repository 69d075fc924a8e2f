/*
 * Declares the eight views of the business-details form, four edit fields and their four labels,
 * together with the response object that a concrete binding pushes into them. The constructor
 * assigns the views once, and they never change afterwards.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.weaccount.feature.profileEdit.bean.BusinessDetailsResponse;

public abstract class BusinessEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etValue1;

  @NonNull
  public final TextInputEditText etValue2;

  @NonNull
  public final TextInputEditText etValue3;

  @NonNull
  public final TextInputEditText etValue4;

  @NonNull
  public final WeTextView tvLabel1;

  @NonNull
  public final WeTextView tvLabel2;

  @NonNull
  public final WeTextView tvLabel3;

  @NonNull
  public final WeTextView tvLabel4;

  /**
   * Holds the last value given to setBusinessDetails, which the subclass reads during a binding
   * pass.
   */
  protected BusinessDetailsResponse mBusinessDetails;

  /**
   * The local field count is handed to ViewDataBinding, and BusinessDetailsBindingImpl passes zero
   * because it observes no fields.
   */
  protected BusinessEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etValue1, TextInputEditText etValue2, TextInputEditText etValue3,
      TextInputEditText etValue4, WeTextView tvLabel1, WeTextView tvLabel2, WeTextView tvLabel3,
      WeTextView tvLabel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue1 = etValue1;
    this.etValue2 = etValue2;
    this.etValue3 = etValue3;
    this.etValue4 = etValue4;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
  }

  /**
   * In BusinessDetailsBindingImpl this stores the value, marks it dirty and requests a rebind;
   * null is allowed and hides every row there.
   */
  public abstract void setBusinessDetails(@Nullable BusinessDetailsResponse businessDetails);
}
