/*
 * Gives typed access to six views of the add_money_bottom_sheet layout and inflates that layout
 * into a binding. The static inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal, which builds the concrete subclass. That subclass finds the
 * views and hands them to the protected constructor, which only stores them.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tortetec.wewallet.R;

public abstract class AddMoneySheetBinding extends ViewDataBinding {
  public final AppCompatImageView crossBtn;

  public final AppCompatImageView ivLogo;

  public final AppCompatTextView lblTortetecMoney;

  public final MaterialButton submitBtn;

  public final AppCompatTextView tvPayFrom;

  public final AppCompatTextView tvWalletBal;

  /**
   * Several parameters share a type (two image views, three text views), so a subclass can swap
   * them without a compile error and must pass them in exactly this order.
   */
  protected AddMoneySheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView crossBtn, AppCompatImageView ivLogo, AppCompatTextView lblTortetecMoney,
      MaterialButton submitBtn, AppCompatTextView tvPayFrom, AppCompatTextView tvWalletBal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossBtn = crossBtn;
    this.ivLogo = ivLogo;
    this.lblTortetecMoney = lblTortetecMoney;
    this.submitBtn = submitBtn;
    this.tvPayFrom = tvPayFrom;
    this.tvWalletBal = tvWalletBal;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to
   * root.
   */
  public static AddMoneySheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMoneySheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_money_bottom_sheet, root, attachToRoot, component);
  }
}
