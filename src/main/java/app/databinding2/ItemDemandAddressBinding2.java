/*
 * Wraps the item_demand_address layout, whose single exposed view is a ViewAddressList. The static
 * inflate helpers inflate the layout and return its binding in one call.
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
import com.tortetec.wequote.ui.view.ViewAddressList;

public abstract class ItemDemandAddressBinding2 extends ViewDataBinding {
  @NonNull
  public final ViewAddressList addressList;

  /**
   * The only view is stored as given, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemDemandAddressBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ViewAddressList addressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
  }

  /**
   * Passes the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemDemandAddressBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_demand_address and returns the binding created for it, typed as
   * this class.
   */
  @NonNull
  @Deprecated
  public static ItemDemandAddressBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ItemDemandAddressBinding2>inflateInternal(inflater, R.layout.item_demand_address, root, attachToRoot, component);
  }
}
