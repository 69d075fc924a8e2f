/*
 * Gives typed access to the image and two text views of the transaction_history_empty layout and
 * inflates that layout. The inflate methods delegate to ViewDataBinding.inflateInternal, which
 * creates the concrete subclass. That subclass passes the views it finds to the constructor, which
 * only stores them.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wewallet.R;

public abstract class EmptyTransactionBinding extends ViewDataBinding {
  public final AppCompatImageView historyImg;

  public final MaterialTextView tvNoTransaction;

  public final MaterialTextView tvNoTransactionV2;

  /**
   * The two MaterialTextView parameters share a type, so a subclass must pass them in this order
   * or they are swapped silently.
   */
  protected EmptyTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView historyImg, MaterialTextView tvNoTransaction,
      MaterialTextView tvNoTransactionV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyImg = historyImg;
    this.tvNoTransaction = tvNoTransaction;
    this.tvNoTransactionV2 = tvNoTransactionV2;
  }

  public static EmptyTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_empty, root, attachToRoot, component);
  }
}
