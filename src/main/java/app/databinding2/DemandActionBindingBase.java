/*
 * Holds the single demand action view that forms the whole layout, which a subclass supplies
 * through the protected constructor. No variables or binding logic live here.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.feature.order.ui.view.ViewDemandAction;

/**
 * Base of DemandActionBinding: the layout's root is the demand action view itself.
 */
public abstract class DemandActionBindingBase extends ViewDataBinding {
  @NonNull
  public final ViewDemandAction demandAction;

  protected DemandActionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDemandAction demandAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demandAction = demandAction;
  }
}
