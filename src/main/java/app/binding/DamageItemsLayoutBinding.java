/*
 * Declares the views of the damage item row as public final fields and inflates that row from
 * R.layout.damage_items_layout. The constructor forwards the component, root and local field count
 * to ViewDataBinding and stores the eight views it is given. inflate creates the concrete binding
 * through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.R;

public abstract class DamageItemsLayoutBinding extends ViewDataBinding {
  public final Barrier bottomBarrier;

  public final MaterialCheckBox cbDamageItem;

  public final ConstraintLayout rootLayout;

  public final WeTextView tvDamageItemName;

  public final WeTextView tvQty;

  public final WeTextView tvQtyNumber;

  public final View vBorder;

  public final View vDashView;

  /**
   * The views arrive already found; this class never looks them up, and the subclass decides which
   * slot feeds which parameter.
   */
  protected DamageItemsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, MaterialCheckBox cbDamageItem, ConstraintLayout rootLayout,
      WeTextView tvDamageItemName, WeTextView tvQty, WeTextView tvQtyNumber, View vBorder,
      View vDashView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.cbDamageItem = cbDamageItem;
    this.rootLayout = rootLayout;
    this.tvDamageItemName = tvDamageItemName;
    this.tvQty = tvQty;
    this.tvQtyNumber = tvQtyNumber;
    this.vBorder = vBorder;
    this.vDashView = vDashView;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the binding component, the same call RowBillingItemBinding uses.
   */
  public static DamageItemsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DamageItemsLayoutBinding inflateWithBinding(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the row layout and returns its binding, using component as the binding component;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<DamageItemsLayoutBinding>inflateInternal(inflater, R.layout.damage_items_layout, root, attachToRoot, component);
  }
}
