/*
 * Declares the views of the billing item row and holds its BillingAccounts in mBillingAccounts,
 * which subclasses set through setBillingAccounts. inflate builds the row from
 * R.layout.row_billing_item via ViewDataBinding.inflateInternal. The constructor forwards the
 * component, root and local field count to ViewDataBinding before storing the six views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wecommon.R;
import com.tortetec.wecommon.response.model.BillingAccounts;

public abstract class RowBillingItemBinding extends ViewDataBinding {
  public final TextInputEditText etGstNumber;

  public final AppCompatRadioButton rbGst;

  public final MaterialTextView tvGstText;

  public final AppCompatTextView tvMessage;

  public final MaterialTextView tvTradeName;

  public final MaterialTextView tvUserTradeName;

  /**
   * Null until a subclass assigns it.
   */
  protected BillingAccounts mBillingAccounts;

  protected RowBillingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etGstNumber, AppCompatRadioButton rbGst, MaterialTextView tvGstText,
      AppCompatTextView tvMessage, MaterialTextView tvTradeName, MaterialTextView tvUserTradeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGstNumber = etGstNumber;
    this.rbGst = rbGst;
    this.tvGstText = tvGstText;
    this.tvMessage = tvMessage;
    this.tvTradeName = tvTradeName;
    this.tvUserTradeName = tvUserTradeName;
  }

  /**
   * Each concrete binding decides how the model reaches the views.
   */
  public abstract void setBillingAccounts(BillingAccounts billingAccounts);

  public static RowBillingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBillingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // component becomes the binding component of the new binding; when attachToRoot is true, the
    // inflated row is added to root.
    return ViewDataBinding.<RowBillingItemBinding>inflateInternal(inflater, R.layout.row_billing_item, root, attachToRoot, component);
  }
}
