/*
 * Declares the invoice screen's views as public final fields, including the included toolbar's own
 * binding, and holds a WalletViewModel in mViewModel for subclasses. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores the six references.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.databinding3.ToolbarLayoutBinding;
import app.wallet.WalletViewModel;

public abstract class InvoiceBinding extends ViewDataBinding {
  public final MaterialButton btnProceedPay;

  public final ConstraintLayout clPayment;

  public final ProgressBar pbLoader;

  /**
   * A nested binding rather than a view; InvoiceBindingImpl tracks it as local field 0.
   */
  public final ToolbarLayoutBinding toolbar;

  public final MaterialTextView tvPrice;

  public final WebView wvPdfInvoice;

  protected WalletViewModel mViewModel;

  protected InvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnProceedPay, ConstraintLayout clPayment, ProgressBar pbLoader,
      ToolbarLayoutBinding toolbar, MaterialTextView tvPrice, WebView wvPdfInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPay = btnProceedPay;
    this.clPayment = clPayment;
    this.pbLoader = pbLoader;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.wvPdfInvoice = wvPdfInvoice;
  }
}
