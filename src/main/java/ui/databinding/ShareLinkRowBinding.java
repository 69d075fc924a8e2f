/*
 * Declares the radio button and divider of the row_share_payment_link layout together with the
 * InvoiceItems variable bound to them, and inflates that layout through
 * ViewDataBinding.inflateInternal. The subclass implements setInvoiceItems and writes the item's
 * text and selection into the radio button.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wewallet.R;
import com.tortetec.wewallet.network.response.InvoiceItems;

public abstract class ShareLinkRowBinding extends ViewDataBinding {
  public final RadioButton radioButton;

  public final View divider;

  /**
   * Holds the last item given to setInvoiceItems; the subclass reads it when binding, and it may
   * be null.
   */
  protected InvoiceItems mInvoiceItems;

  protected ShareLinkRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.divider = divider;
  }

  public abstract void setInvoiceItems(InvoiceItems invoiceItems);

  public static ShareLinkRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareLinkRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_share_payment_link, root, attachToRoot, component);
  }
}
