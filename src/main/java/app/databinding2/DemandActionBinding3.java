/*
 * Abstract binding for the item_demand_action layout. It exposes a single ViewDemandAction. Both
 * inflate overloads create the concrete binding, and the three-argument form supplies the default
 * binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.order.ui.view.ViewDemandAction;

public abstract class DemandActionBinding3 extends ViewDataBinding {
  public final ViewDemandAction demandAction;

  /**
   * Stores the view found during inflation; the localFieldCount is passed through unchanged to
   * ViewDataBinding.
   */
  protected DemandActionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDemandAction demandAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demandAction = demandAction;
  }

  public static DemandActionBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemandActionBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds because the binding inflated for item_demand_action must subclass this type.
    return (DemandActionBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_demand_action, root, attachToRoot, bindingComponent);
  }
}
