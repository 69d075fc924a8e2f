/*
 * Declares the abstract add-money screen binding: public final references to a root constraint
 * layout, a scroll view, the included toolbar's binding and two custom views. The constructor sets
 * each of them once from the views that a subclass such as ActivityAddMoneyWalletBinding maps and
 * casts.
 */
package ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ToolbarLayoutBinding;
import app.payment4.TransactionHistoryViewModel;

import com.tortetec.wewallet.ui.view.AddMoneyView;
import com.tortetec.wewallet.ui.view.BankAccountView;

public abstract class AddMoneyBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AddMoneyView addMoneyView;

  @NonNull
  public final BankAccountView bankAccountView;

  /**
   * Written by the subclass's setViewModel; it is protected, so only subclasses can reach it.
   */
  protected TransactionHistoryViewModel mViewModel;

  protected AddMoneyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, NestedScrollView scrollView, ToolbarLayoutBinding toolbar2,
      AddMoneyView addMoneyView, BankAccountView bankAccountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar2;
    this.addMoneyView = addMoneyView;
    this.bankAccountView = bankAccountView;
  }
}
