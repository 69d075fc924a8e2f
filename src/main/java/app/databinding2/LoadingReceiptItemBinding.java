/*
 * Wraps the item_lr_bilti layout and exposes its LoadingReceiptView. The static inflate helpers
 * create the view and its binding together.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.order.ui.view.LoadingReceiptView;

public abstract class LoadingReceiptItemBinding extends ViewDataBinding {
  @NonNull
  public final LoadingReceiptView loadingReceiptView;

  /**
   * The single view is stored unchanged, and _localFieldCount is handed to ViewDataBinding.
   */
  protected LoadingReceiptItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LoadingReceiptView loadingReceiptView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingReceiptView = loadingReceiptView;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static LoadingReceiptItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_lr_bilti and returns the binding created for it, typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static LoadingReceiptItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<LoadingReceiptItemBinding>inflateInternal(inflater, R.layout.item_lr_bilti, root, attachToRoot, component);
  }
}
