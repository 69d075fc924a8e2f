/*
 * Declares the empty view, the RecyclerView and the included toolbar binding of a transaction
 * history screen, plus its view model variable.
 */
package ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.wewallet.ui.view.TransactionHistoryEmptyView;
import app.databinding3.ToolbarLayoutBinding;
import app.payment4.TransactionHistoryViewModel;

public abstract class TransactionHistoryBinding extends ViewDataBinding {
  public final TransactionHistoryEmptyView emptyView;

  public final RecyclerView recyclerView;

  /**
   * A child binding, not a view; the subclass registers it so that its changes reach this binding.
   */
  public final ToolbarLayoutBinding toolbar;

  protected TransactionHistoryViewModel mViewModel;

  protected TransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransactionHistoryEmptyView emptyView, RecyclerView recyclerView, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
